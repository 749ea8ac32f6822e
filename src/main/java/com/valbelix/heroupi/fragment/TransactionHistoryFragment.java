/*
 * Shows the transaction history list under three column headers. showFragment puts a new instance
 * into a given container under its tag. When the activity is created, the header texts are set, a
 * progress indicator is shown and the history request is enqueued with a
 * TransactionHistoryCallback holding this fragment.
 */
package com.valbelix.heroupi.fragment;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.valbelix.heroupi.R;

import common.library.core.helper.AppHelper;
import common.library.core.ui.BaseFragment;
import common.library.core.ui.TransactionHistoryCallback;

public class TransactionHistoryFragment extends BaseFragment {

    /**
     * Instance of Fragment TAG name.
     */
    public static final  String transactionHistoryFragmentTag      = TransactionHistoryFragment.class
            .getCanonicalName();

    @BindView(R.id.actvHeader2)
    public AppCompatTextView actvHeader2;

    @BindView(R.id.actvHeader1)
    public AppCompatTextView actvHeader1;

    @BindView(R.id.actvHeader3)
    public AppCompatTextView actvHeader3;

    @BindView(R.id.list)
    public ListView listView;

    @BindView(R.id.tvNodata)
    public TextView tvNodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction_history_layout;
    }

    /**
     * Replaces whatever is in the container with the given id. The arguments bundle is empty, so
     * the fragment depends on nothing passed in.
     */
    public static void showFragment(FragmentManager fm, int resource) {
        Bundle bundle = new Bundle();
        Fragment fragment = new TransactionHistoryFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(resource, fragment, TransactionHistoryFragment.transactionHistoryFragmentTag);
        // commit only schedules the transaction, so the fragment is not attached yet when this
        // method returns.
        transaction.commit();
    }

    /**
     * Sets the header texts and loads the transaction history.
     */
    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        setHasOptionsMenu(true);
        // The header texts are set in code here, so the header views must already be bound when
        // this runs.
        actvHeader1.setText(R.string.header_coupon);
        actvHeader2.setText(R.string.header_points);
        actvHeader3.setText(R.string.header_date);
        AppHelper.showProgress(getActivity());
        AppHelper.getApiService().getTransactionHistory().enqueue(new TransactionHistoryCallback(this));

    }
}
