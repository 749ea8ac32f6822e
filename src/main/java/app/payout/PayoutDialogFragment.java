package app.payout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ActionCallback;

import com.valbelix.heroupi.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PayoutDialogFragment extends p_2 {
    public final List payouts;
    public final ActionCallback onPayoutSelected;
    /**
     * Emptied in A() so it does not outlive the fragment's view.
     */
    public final LinkedHashMap cache;

    public PayoutDialogFragment(ArrayList payoutList, ActionCallback actionCallback) {
        this.payouts = payoutList;
        this.onPayoutSelected = actionCallback;
        this.cache = new LinkedHashMap();
    }

    @Override
    public final void A() {
        super.A();
        this.cache.clear();
    }
    @Override
    public final void K() {
        super.K();
        Dialog dialog = this.w0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
                window.setLayout(-1, -2);
                // Transparent, so only the layout's own background is seen around the list.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }
    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e4.a_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_payout, container, false);
        View rvView = view.findViewById(R.id.recyclerViewPayout);
        e4.a_2.e(rvView, "view.findViewById(R.id.recyclerViewPayout)");
        RecyclerView rv = (RecyclerView)rvView;
        S();

        rv.setLayoutManager(new LinearLayoutManager(1));
        List payouts = this.payouts;
        ActionCallback onPayoutSelected = this.onPayoutSelected;

        // Passing this fragment puts the adapter in mode 0, which needs a p_2 in dialog for its
        // click handling.
        rv.setAdapter(new PayoutAdapter(payouts, onPayoutSelected, this));
        return view;
    }
}
