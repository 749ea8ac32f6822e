/*
 * Shows the bumper-prize winners. onCreate sets the layout, gives the toolbar an up arrow and a
 * title, installs window-insets listeners on the toolbar and the main layout, and hides the timer
 * block. Each onResume shows a progress indicator and requests the winners list, whose response
 * goes to CallbackHandler. View lookups go through findCachedViewById.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import androidx.appcompat.app.ActionBar;

import api.ApiClient;

import androidx.core.view.ViewCompat;

public class BumperWinnerActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bumper_winner);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        final ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.lbl_bumper_winner));
        }
        final Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        final WindowInsetsApplier toolbarListener = new WindowInsetsApplier(10);
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, toolbarListener);
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) findCachedViewById(R.id.llMain), new WindowInsetsApplier(11));
        ((RelativeLayout) findCachedViewById(R.id.rlTimer)).setVisibility(View.GONE);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Checks viewCache first and falls back to findViewById, caching only non-null views, so a
     * missing id is looked up again on every call.
     */
    public final View findCachedViewById(final int id) {
        final LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item, not just the up arrow, acts as Back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the winners are fetched again each time the
        // screen returns to the foreground.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);
        ApiClient.getService().getBumperWinners().enqueue(new CallbackHandler(this, 1));
    }

    public final static int defaultCode = 0;

    /**
     * View id to view, filled lazily by findCachedViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
}
