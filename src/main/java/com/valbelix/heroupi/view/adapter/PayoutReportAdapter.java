/*
 * Shows a list of Payout records as rows of adapter_payout_layout, one row per element, in list
 * order. getView inflates a row only when it is given no recycled view. It keeps a ViewHolder in
 * the row's tag so later calls reuse the bound text views, then rewrites all ten texts from the
 * Payout at that position.
 */
package com.valbelix.heroupi.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Payout;

import java.util.List;

public class PayoutReportAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so getCount, getItem and getView read whatever the caller's
     * list holds at that moment.
     */
    public final List<Payout> payouts;
    public final Context context;

    public PayoutReportAdapter(Context context, List<Payout> payouts) {
        this.context = context;
        this.payouts = payouts;
    }

    @Override
    public int getCount() {
        return payouts.size();
    }

    @Override
    public Object getItem(int position) {
        return payouts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot, not the Payout, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_payout_layout, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder on the row lets a recycled row skip both the inflate and the view
            // binding.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Payout payout = payouts.get(position);
        String month = payout.getMonth();
        // A null or empty month shows "N/A"; for example, "" gives N/A while "March" is shown as
        // is. The other nine fields have no such fallback.
        if ((month == null) || month.isEmpty()) {
            holder.actvMonth.setText("N/A");
        } else {
            holder.actvMonth.setText(month);
        }
        // Every text is set on each call because a recycled row still carries the previous
        // position's values.
        holder.actvPayoutType.setText(payout.getPayoutType());
        holder.actvPayoutMode.setText(payout.getPayoutMode());
        holder.actvTotalPayout.setText(payout.getTotalAmount());
        holder.actvSMSPayout.setText(payout.getSmsAmount());
        holder.actvTdsPer.setText(payout.getTdsPer());
        holder.actvTdsAmount.setText(payout.getTdsAmt());
        holder.actvPayoutAmount.setText(payout.getPointsAmount());
        holder.actvTransactionNo.setText(payout.getTransactionNumber());
        holder.actvTransactionDate.setText(payout.getTransactionDate());

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.actvMonth)
        public AppCompatTextView actvMonth;
        @BindView(R.id.actvPayoutType)
        public AppCompatTextView actvPayoutType;
        @BindView(R.id.actvPayoutMode)
        public AppCompatTextView actvPayoutMode;
        @BindView(R.id.actvTotalPayout)
        public AppCompatTextView actvTotalPayout;
        @BindView(R.id.actvSMSPayout)
        public AppCompatTextView actvSMSPayout;
        @BindView(R.id.actvTdsPer)
        public AppCompatTextView actvTdsPer;
        @BindView(R.id.actvTdsAmount)
        public AppCompatTextView actvTdsAmount;
        @BindView(R.id.actvPayoutAmount)
        public AppCompatTextView actvPayoutAmount;
        @BindView(R.id.actvTransactionNo)
        public AppCompatTextView actvTransactionNo;
        @BindView(R.id.actvTransactionDate)
        public AppCompatTextView actvTransactionDate;

        public ViewHolder(View itemView) {
            // Assigns the ten fields through the _ViewBinding class; this must finish before
            // getView reads any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
