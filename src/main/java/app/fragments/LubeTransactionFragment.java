package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.n1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RewardsAdapter;
import app.api.ApiClient;
import app.barcode.model.Config;

import com.google.android.gms.internal.mlkit_vision_common.a_2;
import com.valbelix.heroupi.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class LubeTransactionFragment extends BaseLayoutFragment {
    public final String defaultRangeLabel;
    public List items;
    public final LinkedHashMap viewCache;
    public static final Config defaultRange = new Config(3, 0);
    public static final String TAG = LubeTransactionFragment.class.getCanonicalName();

    public LubeTransactionFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.defaultRangeLabel = "3 month";
    }

    @Override
    public final void A() {
        this.U = true;
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lube_transaction;
    }

    public final View findCachedView(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            View root = this.W;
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

    public final void showRange(String input, List list) {
        RewardsAdapter rewardsAdapter = new RewardsAdapter(1);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rcvRange);
        j();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) findCachedView(R.id.rcvRange)).setNestedScrollingEnabled(false);
        ((RecyclerView) findCachedView(R.id.rcvRange)).setAdapter(rewardsAdapter);
        rewardsAdapter.setItems(list);
        rewardsAdapter.input = input;
        rewardsAdapter.d();
    }

    @Override
    public final void s(Bundle bundle) {
        this.U = true;
        ((Spinner) findCachedView(R.id.spMonth)).setOnItemSelectedListener(new n1_2(this, 8));
        a_2.K(j());
        ApiClient.getService().getLubeTransactions().enqueue(new TransactionCallback(this, 0));
        a_2.K(j());
        ApiClient.getService().getLubeRanges().enqueue(new TransactionCallback(this, 1));
    }
}
