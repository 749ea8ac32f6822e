/*
 * Opens the redemption history screen. It binds the layout, sets the toolbar as the action bar
 * with an up arrow and a fixed title, and attaches insets listeners to the toolbar and the main
 * layout. It then shows progress and asynchronously requests getRedemptionHistory, whose response
 * goes to a CallbackHandler holding this activity. Any menu item leads back.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;

import api.ApiClient;

public final class RedemptionHistoryActivity extends BaseActivity {


    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int DEFAULT_STATE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_history);

        ButterKnife.bind(this);

        // The toolbar becomes the action bar first, so the two getSupportActionBar reads below
        // return it.
        this.setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        final androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidx.appcompat.app.ActionBar ab1 = this.getSupportActionBar();
        if (ab1 != null) {
            // The title is a literal string here, not a string resource.
            ab1.setTitle("Redemption History");
        }

        final View toolbarView = findCachedViewById(R.id.toolbar);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(toolbarView,new WindowInsetsApplier(26));

        final View containerView = findCachedViewById(R.id.llMain);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) containerView, new WindowInsetsApplier(27));

        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);

        // enqueue returns at once; the history reaches CallbackHandler later, after progress has
        // been shown above.
        ApiClient.getService().getRedemptionHistory().enqueue(new CallbackHandler(this,12));


    }

    @Override
    public final Activity getActivity() {
        return this;
    }


    // Looks a view up once and caches it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap map = this.viewCache;
        View v = (View) map.get(id);
        if (v == null) {
            // A missing id is not cached, so it returns null and is looked up again on every call.
            v = this.findViewById(id);
            if (v != null) {
                map.put(id, v);
            }
        }
        return v;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        // Every menu item, home or not, goes back before the default handling.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
