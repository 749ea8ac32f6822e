/*
 * Shows a payment status list with search and a submit row. onViewCreated looks up the required
 * children and builds PaymentStatusBinding from them, throwing with the name of the first missing
 * one. onActivityCreated shows a progress indicator, queues a customer summary request whose
 * result goes to an ApiCallback, and wires the submit row's click. onCreateOptionsMenu installs a
 * collapsed search view with close and query listeners.
 */
package app.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaymentStatusAdapter;
import databinding.EmptyStateBinding;
import app.ui.ItemClickHandler;
import api.ApiClient;
import databinding.PaymentStatusBinding;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.ApiCallback;
import com.valbelix.heroupi.activity.CallbackHandler;
import com.valbelix.heroupi.activity.ActionClickListener;

public class PaymentStatusFragment extends BaseLayoutFragment {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public PaymentStatusBinding binding;
    public PaymentStatusAdapter adapter;
    public SearchView searchView;

    /**
     * Binds the already inflated view, checking each required child in order; missingId names the
     * first one absent in the exception. The root must be a LinearLayout, because it is cast to
     * one.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int missingId = R.id.bt_submit;
        Button submitButton = (Button) view.findViewById(R.id.bt_submit);
        if (submitButton != null) {
            missingId = R.id.ll_submit;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_submit);
            if (linearLayout != null) {
                missingId = R.id.nodata;
                View noDataView = view.findViewById(R.id.nodata);
                if (noDataView != null) {
                    EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(noDataView);
                    missingId = R.id.rcv;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcv);
                    if (recyclerView != null) {
                        this.binding = new PaymentStatusBinding((LinearLayout) view, submitButton, linearLayout, emptyStateBinding, recyclerView);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_converted_payment_status;
    }

    /**
     * Relies on the binding from onViewCreated, which Android calls before this. The progress
     * indicator is shown before the summary request is queued, and the result goes to an
     * ApiCallback built with tag 2 and "empty".
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        settingActionBar();
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(getActivity());
        ApiClient.getService().getCustomerSummaryType2().enqueue(new ApiCallback(this, 2, "empty"));

        ((LinearLayout) this.binding.llSubmit).setOnClickListener(new ActionClickListener(this, 10));
    }

    /**
     * The search view starts collapsed; its close and query-text events go to listeners built with
     * this fragment and their own integer tags.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(com.valbelix.heroupi.R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(com.valbelix.heroupi.R.id.action_search).getActionView();
        this.searchView = searchView;
        searchView.setIconifiedByDefault(true);
        this.searchView.setIconified(true);
        this.searchView.setOnCloseListener(new ItemClickHandler(this, 16));
        this.searchView.setOnQueryTextListener(new CallbackHandler(this, 1));
    }
}
