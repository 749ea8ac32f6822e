/*
 * Referral summary screen with a searchable list. onCreateView binds the empty-state view and the
 * RecyclerView into a ListLayoutBinding. onActivityCreated shows progress and requests the
 * customer summary with a CallbackHandler tied to this fragment. onCreateOptionsMenu adds a search
 * action whose close and query listeners are handlers bound to this fragment. The binding exists
 * before onActivityCreated, since Android calls onCreateView first.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.CallbackHandler;

import app.adapters.CustomerAdapter;
import api.ApiClient;
import databinding.ListLayoutBinding;
import app.ui.ItemClickHandler;
import databinding.EmptyStateBinding;

public class ReferralSummaryFragment extends BaseLayoutFragment {
    public CustomerAdapter adapter;
    public ListLayoutBinding binding;
    /**
     * Set when the options menu is created and null until then.
     */
    public SearchView searchView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_referral_summary;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without this, onCreateOptionsMenu is not called and the search view is never created.
        setHasOptionsMenu(true);
        // The summary request is skipped when getActivity() returns null, so the list then stays unloaded.
        if (getActivity() != null) {
            com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(getActivity());
            ApiClient.getService().getCustomerSummary().enqueue(new CallbackHandler(this, 25));
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView actionView = (SearchView) searchItem.getActionView();
        this.searchView = actionView;
        // Starts collapsed to the search icon; the setIconified call below also collapses it if it
        // was expanded.
        actionView.setIconifiedByDefault(true);
        this.searchView.setIconified(true);
        this.searchView.setOnCloseListener(new ItemClickHandler(this, 18));
        this.searchView.setOnQueryTextListener(new CallbackHandler(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_referral_summary, viewGroup, false);
        // i holds the id being checked, so the exception names the first missing view, nodata and
        // then rcv.
        int i = R.id.nodata;
        View nodataView = inflate.findViewById(R.id.nodata);
        if (nodataView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(nodataView);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rcv);
            if (recyclerView != null) {
                ListLayoutBinding listLayoutBinding = new ListLayoutBinding((LinearLayout) inflate, emptyStateBinding, recyclerView, 15);
                this.binding = listLayoutBinding;
                // Returns the root of the same layout that getLayoutId reports.
                return (LinearLayout) listLayoutBinding.root;
            }
            i = R.id.rcv;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
