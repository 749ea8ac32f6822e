/*
 * Shows the quiz results screen. onCreate sets the layout, makes the toolbar the action bar with
 * an Up arrow, and titles it from placeholders entry 22 or the my-results label. It attaches inset
 * listeners to the toolbar and the result layout. It then starts a Glide image load with disk
 * caching turned off, delivered to an ImageLoadListener. Finally it shows a progress indicator and
 * enqueues getQuizResults with a CallbackHandler built from this activity and 10. Views are
 * reached through _$_findCachedViewById, which memoizes them in viewCache.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import api.ApiClient;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.view.ViewCompat;
import app.dialogs.AppState;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;

public final class MyResultsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Boxes the id once for the lookup. On a miss it calls findViewById and caches only non-null
     * views, so an absent id returns null on every call.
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


    /**
     * Holds views found so far, keyed by boxed id. It is created in the constructor, so it exists
     * before onCreate runs.
     */
    public final LinkedHashMap viewCache;
    public MyResultsActivity() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_results);
        ButterKnife.bind(this);

        setSupportActionBar((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            ActionBar m2 = getSupportActionBar();
            m2.setDisplayHomeAsUpEnabled(true);
        }
        String lHeading = (String) AppState.placeholders.get(22);
        // length() requires entry 22 to be non-null. The branch that sets the placeholder title
        // also skips the null check on the action bar that the fallback branch performs.
        if (lHeading.length() > 0) {
            ActionBar m2 = getSupportActionBar();
            m2.setTitle(lHeading);
        } else {
            ActionBar m3 = getSupportActionBar();
            if (m3 != null) {
                m3.setTitle(getString(R.string.lbl_my_results));
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener((androidx.appcompat.widget.Toolbar) _$_findCachedViewById(R.id.toolbar), new WindowInsetsApplier(12));

        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) _$_findCachedViewById(R.id.ll_result), new WindowInsetsApplier(13));
        // The request also serves as the options passed along with the target
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this).load("https://images.example/portal/img/Result/ResultComingSoon.png").diskCacheStrategy(DiskCacheStrategy.NONE);
        // With DiskCacheStrategy.NONE, the image is not written to or read from Glide's disk
        // cache, so each new load fetches it over the network unless it is still in the memory
        // cache.
        request.into(new ImageLoadListener(this, 0));


        // The progress indicator is shown after the image request starts and before the results
        // call is enqueued.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        ApiClient.getService().getQuizResults().enqueue(new CallbackHandler(this, 10));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only Up, triggers onBackPressed before super handles it.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
