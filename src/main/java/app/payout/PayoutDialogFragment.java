/*
 * Shows the payout choices in a dialog. onCreateView inflates dialog_payout and fills its
 * RecyclerView with a mode 0 PayoutAdapter built from the list and callback given to the
 * constructor. onStart then sizes the dialog window. Choosing a row runs the callback and then
 * dismisses this fragment through the adapter.
 */
package app.payout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.valbelix.heroupi.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutDialogFragment extends DialogFragment {
    public final List payouts;
    public final Function1 onPayoutSelected;
    /**
     * Emptied in onDestroyView() so it does not outlive the fragment's view.
     */
    public final LinkedHashMap cache;

    /**
     * Keeps the list reference it is given, not a copy.
     */
    public PayoutDialogFragment(ArrayList payoutList, Function1 actionCallback) {
        this.payouts = payoutList;
        this.onPayoutSelected = actionCallback;
        this.cache = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Either the dialog or its window can be null, and the sizing is skipped when one is.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog takes the full screen
                // width and a height fitted to its content; the transparent background lets the
                // layout's own background show.
                window.setLayout(-1, -2);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_payout, container, false);
        View rvView = view.findViewById(R.id.recyclerViewPayout);
        Intrinsics.checkNotNullExpressionValue(rvView, "view.findViewById(R.id.recyclerViewPayout)");
        RecyclerView rv = (RecyclerView)rvView;

        // requireContext throws if the fragment is not attached to a context.
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        List payouts = this.payouts;
        Function1 onPayoutSelected = this.onPayoutSelected;

        // Passing this fragment puts the adapter in mode 0, which needs a DialogFragment in dialog for its
        // click handling.
        rv.setAdapter(new PayoutAdapter(payouts, onPayoutSelected, this));
        return view;
    }
}
