package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import api.ApiClient;
import appbar.AppBar;
import executors.CallbackExecutors;
import imaging.ImageLoader;
import imaging.ImageRequest;
import insets.ViewInsets;
import app.dialogs.AppState;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;

public final class MyResultsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Caches found views by id, with the int boxed as the key. A missing view is not cached, so
     * the next call looks it up again.
     */
    public final View _$_findCachedViewById(int i) {
        Integer lValueOf = i;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(lValueOf);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(i, findViewById);
            return findViewById;
        }
        return view;
    }


    public final LinkedHashMap viewCache;
    public MyResultsActivity() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Sets up the toolbar and title, loads a fixed image, and enqueues the results request.
     * Placeholder 22 supplies the title.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_results);
        ButterKnife.bind(this);

        setSupportActionBar((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            AppBar m2 = getSupportActionBar();
            m2.setDisplayHomeAsUpEnabled(true);
        }
        // A non-empty placeholder 22 replaces the built-in label. The fallback sets the title only
        // when the action bar exists.
        String lHeading = (String) AppState.placeholders.get(22);
        if (lHeading.length() > 0) {
            AppBar m2 = getSupportActionBar();
            m2.setTitle(lHeading);
        } else {
            AppBar m3 = getSupportActionBar();
            if (m3 != null) {
                m3.setTitle(getString(R.string.lbl_my_results));
            }
        }

        ViewInsets.setInsetsListener((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar), new InsetsListener(12));

        ViewInsets.setInsetsListener((LinearLayout) _$_findCachedViewById(R.id.ll_result), new InsetsListener(13));
        // The request also serves as the options passed along with the target
        ImageRequest request = (ImageRequest) ((ImageRequest) ImageLoader.get(this).forActivity(this).load("https://images.example/portal/img/Result/ResultComingSoon.png").applyOptions()).cacheStrategy(com.bumptech.glide.load.engine.p_2.b);
        request.into(new ImageLoadListener(this, 0), request, CallbackExecutors.DEFAULT);


        com.google.android.gms.internal.mlkit_vision_common.a_2.K(this);

        // enqueue returns immediately. CallbackHandler handles the response or the failure later.
        ApiClient.getService().getMyResults().enqueue(new CallbackHandler(this, 10));
    }

    /**
     * Any menu item, not only Up, triggers a back press.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
