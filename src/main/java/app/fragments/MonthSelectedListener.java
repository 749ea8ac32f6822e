package app.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.activity.ApiCallback;
import com.valbelix.loyaltylibrary.modal.LubeRedemption;

import api.ApiClient;

/**
 * Month spinner listener, told apart by kind: 8 = LubeTransactionFragment (the picked month's
 * range data is fetched and ApiCallback 1 shows the gauge and ranges), 9 = PayoutFragment (the
 * payout report of the picked month is fetched into the table, PayoutCallback 1; the position is
 * the month number, 0 for every month).
 */
public final class MonthSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Object fragment;
    public final int kind;

    public MonthSelectedListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        switch (kind) {
            case 8:
                LubeTransactionFragment lubeFragment = (LubeTransactionFragment) fragment;
                LubeRedemption month = (LubeRedemption) item;
                CommonUtils.showProgress(lubeFragment.getContext());
                ApiClient.getService().getRangeData(month.getMonthName()).enqueue(new ApiCallback(month, 1, lubeFragment));
                return;
            default:
                PayoutFragment payoutFragment = (PayoutFragment) fragment;
                CommonUtils.showProgress(payoutFragment.getContext());
                ApiClient.getService().getPayoutReport(String.valueOf(position)).enqueue(new PayoutCallback(payoutFragment, 1));
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
