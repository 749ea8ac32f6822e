/*
 * Shows the rewards list screen using only local setup. It loads the layout, binds ButterKnife,
 * and sets the toolbar as the action bar with an up arrow and the rewards_list string as title. It
 * then attaches insets listeners to the toolbar and the main layout. Nothing in this class starts
 * a request or fills views with data. Any menu item leads back.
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

public final class RewardListActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_list);
        ButterKnife.bind(this);

        // setSupportActionBar runs first so the action bar read in the next steps is this toolbar.
        this.setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));

        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidx.appcompat.app.ActionBar ab1 = this.getSupportActionBar();
        if (ab1 != null) {
            String title = this.getString(R.string.rewards_list);
            ab1.setTitle(title);
        }

        final View toolbarView = findCachedViewById(R.id.toolbar);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(toolbarView, new WindowInsetsApplier(28));

        final View containerView = findCachedViewById(R.id.llMain);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) containerView, new WindowInsetsApplier(29));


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
            // Views that are not found stay out of the cache, so a missing id is searched again on
            // each call and null is returned.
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
        // Any menu item, not just the up arrow, leads back before the default handling.
        this.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
