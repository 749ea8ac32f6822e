/*
 * Shows a payout report and a month spinner that reloads the report for the chosen month. D checks
 * the network and, only if it is available, shows progress and requests the payout report with a
 * PayoutReportCallback holding this fragment. Whether or not the network is up, it then attaches a
 * spinner listener that calls loadMonthlyReport with the selected position. The public view fields
 * are filled by the view binding for the callbacks to update.
 */
package com.valbelix.heroupi.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import d.m.a.j_2;
import d.m.a.k_2;

import app.loyalty.core.ui.BaseFragment;
import app.loyalty.core.ui.MonthlyReportCallback;
import app.loyalty.core.ui.PayoutReportCallback;
import app.loyalty.core.util.AppHelper;

public class PayoutReportFragment extends BaseFragment {
    public static final String TAG = PayoutReportFragment.class.getCanonicalName();
    /**
     * Starts as null and is never set in this class.
     */
    public User user = null;

    @BindView(R.id.list)
    public ListView listView;
    @BindView(R.id.tvNodata)
    public TextView tvNodata;
    @BindView(R.id.tvCashCardStatus)
    public TextView tvCashCardStatus;
    @BindView(R.id.tvCashCardStatusLabel)
    public TextView tvCashCardStatusLabel;
    @BindView(R.id.tvPaymentMode)
    public TextView tvPaymentMode;
    @BindView(R.id.llCashCardStatus)
    public LinearLayout llCashCardStatus;
    @BindView(R.id.spMonth_pauout)
    public Spinner spMonth;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_payout_layout;
    }

    @Override
    public void D(Bundle savedInstanceState) {
        S = true;
        v0(true);
        // Without a network only an error message is shown and no request is made, but the spinner
        // listener below is still attached.
        if (!AppHelper.isNetworkAvailable(j())) {
            AppHelper.showMessageRes(j(), R.string.error_network);
        } else {
            AppHelper.showProgress(j());
            AppHelper.getApiService().getPayoutReport().d0(new PayoutReportCallback(this));
        }
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position is sent as text, so the fourth entry, position 3, requests
                // month "3".
                loadMonthlyReport(PayoutReportFragment.this, "" + i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Builds a fresh fragment with an empty arguments bundle and adds it with TAG through a
     * transaction on the given manager. The manager is cast to k_2, so a manager of any other type
     * throws ClassCastException.
     */
    public static void showInActivity(j_2 fragmentManager, int container) {
        Bundle bundle = new Bundle();
        Fragment fragment = new PayoutReportFragment();
        fragment.u0(bundle);
        d.m.a.a transaction = new d.m.a.a((k_2) fragmentManager);
        transaction.f(container, fragment, TAG);
        transaction.c();
    }


    /**
     * Static so it can be called with any fragment instance; the MonthlyReportCallback receives
     * the fragment to update with the result.
     */
    public static void loadMonthlyReport(final PayoutReportFragment fragment, final String monthnumber) {
        AppHelper.showProgress(fragment.f());
        AppHelper.getApiService().getMonthlyPayoutReport(monthnumber).d0(new MonthlyReportCallback(fragment));
    }
}
