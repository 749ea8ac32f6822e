/*
 * Shows two server-provided lists in a screen with a month spinner. When its activity is created,
 * it sets the spinner listener and starts two requests whose replies go to LubeRedemptionCallback
 * with types 0 and 1. Views are looked up through a small cache keyed by ID, which is cleared when
 * the view is destroyed.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RewardsAdapter;
import api.ApiClient;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class LubeTransactionFragment extends BaseLayoutFragment {
    public final String defaultRangeLabel;
    public List items;
    /**
     * Maps view IDs to the views found for them. It is cleared in onDestroyView so that views from
     * a destroyed layout are never returned for a new one.
     */
    public final LinkedHashMap viewCache;
    public static final FragmentLauncher defaultRange = new FragmentLauncher(3, 0);
    public static final String TAG = LubeTransactionFragment.class.getCanonicalName();

    public LubeTransactionFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.defaultRangeLabel = "3 month";
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lube_transaction;
    }

    /**
     * Returns the cached view, or looks it up in the current root and caches it. A missing root or
     * ID yields null and nothing is cached, so a later call tries again.
     */
    public final View findCachedView(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                }
            }
            return view;
        }
        return view;
    }

    /**
     * Each call builds a fresh adapter with the given list and input string and attaches it to the
     * range list, replacing any earlier adapter.
     */
    public final void showRange(String input, List list) {
        RewardsAdapter rewardsAdapter = new RewardsAdapter(1);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rcvRange);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((RecyclerView) findCachedView(R.id.rcvRange)).setNestedScrollingEnabled(false);
        ((RecyclerView) findCachedView(R.id.rcvRange)).setAdapter(rewardsAdapter);
        rewardsAdapter.setItems(list);
        rewardsAdapter.input = input;
        rewardsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((Spinner) findCachedView(R.id.spMonth)).setOnItemSelectedListener(new MonthSelectedListener(this, 8));
        // Progress is shown once for each request, and both requests are sent without waiting for
        // the first reply.
        CommonUtils.showProgress(getContext());
        ApiClient.getService().getLubeRedemptions().enqueue(new LubeRedemptionCallback(this, 0));
        CommonUtils.showProgress(getContext());
        ApiClient.getService().getMotoXperts().enqueue(new LubeRedemptionCallback(this, 1));
    }
}
