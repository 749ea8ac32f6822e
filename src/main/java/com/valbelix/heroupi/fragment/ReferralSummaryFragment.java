/*
 * Shows the referral summary list with a search action in the toolbar. Once the activity exists,
 * the fragment shows a progress indicator and enqueues the referral summary request with a
 * ReferralSummaryCallback holding this fragment. The search box filters referralAdapter when a
 * query is submitted and restores the full list when it is closed. Both search handlers do nothing
 * while the adapter is still null.
 */
package com.valbelix.heroupi.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.view.adapter.ReferralAdapter;

import common.library.core.helper.AppHelper;
import common.library.core.ui.BaseFragment;
import common.library.core.ui.ReferralSummaryCallback;

public class ReferralSummaryFragment extends BaseFragment {
    /**
     * Instance of Fragment TAG name.
     */
    public static final String referralSummaryTag = ReferralSummaryFragment.class.getCanonicalName();

    @BindView(R.id.rcv)
    public RecyclerView rcv;
    @BindView(R.id.tvNodata)
    public TextView tvNodata;

    public SearchView searchView;

    /**
     * Stays null until it is assigned from outside this class, and the search handlers check for
     * that.
     */
    public ReferralAdapter referralAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_referral_summary;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // If the fragment is no longer attached, the progress indicator and the request are both
        // skipped.
        if (this.getActivity() != null) {
            AppHelper.showProgress(this.getActivity());
            AppHelper.getApiService().getReferralSummary().enqueue(new ReferralSummaryCallback(this));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // The search view starts collapsed to its icon.
        searchView.setIconifiedByDefault(true);
        searchView.setIconified(true);

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (referralAdapter != null) {
                    // Pointing customers back at allCustomers undoes any earlier filter before the
                    // list is redrawn.
                    referralAdapter.customers = referralAdapter.allCustomers;
                    referralAdapter.notifyDataSetChanged();
                }
                // Returning false lets SearchView carry out its default close, clearing the text
                // and collapsing.
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (referralAdapter != null) {
                    // Filtering happens only on submit. onQueryTextChange does nothing, so typing
                    // alone does not narrow the list.
                    referralAdapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }
}
