/*
 * Shows the user's scratch rewards screen. onCreate sets the toolbar as the action bar with an up
 * arrow and the rewards title, and registers inset listeners on the toolbar and main layout. It
 * then hides the rewards list, shows the no-data label and a progress indicator, and enqueues the
 * scratch-rewards request with a CallbackHandler that gets this activity and tag 13. Every view
 * lookup goes through findCachedViewById, which stores each non-null result in viewCache.
 */
package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import androidx.appcompat.app.ActionBar;
import api.ApiClient;
import androidx.core.view.ViewCompat;

import java.util.LinkedHashMap;

public class RewardsActivity extends BaseActivity {

    //region --------------------LIFE CYCLE METHODS----------------------------------

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rewards);
        ButterKnife.bind(this);
        // The toolbar must be installed as the support action bar first, or the
        // getSupportActionBar calls below return nothing useful.
        setSupportActionBar((Toolbar) findCachedViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.lbl_your_rewards));
        }
        ViewCompat.setOnApplyWindowInsetsListener((Toolbar) findCachedViewById(R.id.toolbar), new WindowInsetsPaddingListener(0));
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) findCachedViewById(R.id.llMain), new WindowInsetsPaddingListener(1));
        ((RecyclerView) findCachedViewById(R.id.rcvRewards)).setVisibility(View.GONE);
        ((TextView) findCachedViewById(R.id.tvNoData)).setVisibility(View.VISIBLE);
        // The progress indicator is shown before enqueue, so it is already visible during the
        // asynchronous request.
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this);
        ApiClient.getService().getScratchRewards().enqueue(new CallbackHandler(this, 13));
    }
    //endregion--------------------LIFE CYCLE METHODS------------------------------------

    //region-------------- HELPER METHODS -----------------------------------------
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home/up, triggers back navigation, and the superclass handler
        // still runs afterwards.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * A view is looked up once and then served from the map, keyed by the boxed id. A null result
     * is not cached, so a later call for the same id tries findViewById again.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    //endregion----------HELPER METHODS---------------------------------------------
    public final LinkedHashMap viewCache;

    /**
     * The cache is created here so it already exists when onCreate first calls findCachedViewById.
     */
    public RewardsActivity() {
        this.viewCache = new LinkedHashMap();
    }

}
