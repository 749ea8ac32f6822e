/*
 * Wires the ten text views of one payout report row into a PayoutReportAdapter.ViewHolder.
 * ButterKnife.bind is called from the holder's constructor. It finds this class by the holder's
 * binary name plus _ViewBinding and runs this two-argument constructor, which assigns every field
 * once from the row view.
 */
package com.valbelix.heroupi.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.valbelix.heroupi.R;

import e.b.c_2;

public class PayoutReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PayoutReportAdapter$ViewHolder_ViewBinding(PayoutReportAdapter.ViewHolder target,
      View source) {
    // Each line passes the same layout id and field label twice: first to c_2.c with the row view,
    // then to c_2.b with that result and the AppCompatTextView class. The ids are the same ones
    // the holder's @BindView annotations name.
    target.actvMonth = c_2.b(c_2.c(source, R.id.actvMonth, "field 'actvMonth'"), R.id.actvMonth, "field 'actvMonth'", AppCompatTextView.class);
    target.actvPayoutType = c_2.b(c_2.c(source, R.id.actvPayoutType, "field 'actvPayoutType'"), R.id.actvPayoutType, "field 'actvPayoutType'", AppCompatTextView.class);
    target.actvPayoutMode = c_2.b(c_2.c(source, R.id.actvPayoutMode, "field 'actvPayoutMode'"), R.id.actvPayoutMode, "field 'actvPayoutMode'", AppCompatTextView.class);
    target.actvTotalPayout = c_2.b(c_2.c(source, R.id.actvTotalPayout, "field 'actvTotalPayout'"), R.id.actvTotalPayout, "field 'actvTotalPayout'", AppCompatTextView.class);
    target.actvSMSPayout = c_2.b(c_2.c(source, R.id.actvSMSPayout, "field 'actvSMSPayout'"), R.id.actvSMSPayout, "field 'actvSMSPayout'", AppCompatTextView.class);
    target.actvTdsPer = c_2.b(c_2.c(source, R.id.actvTdsPer, "field 'actvTdsPer'"), R.id.actvTdsPer, "field 'actvTdsPer'", AppCompatTextView.class);
    target.actvTdsAmount = c_2.b(c_2.c(source, R.id.actvTdsAmount, "field 'actvTdsAmount'"), R.id.actvTdsAmount, "field 'actvTdsAmount'", AppCompatTextView.class);
    target.actvPayoutAmount = c_2.b(c_2.c(source, R.id.actvPayoutAmount, "field 'actvPayoutAmount'"), R.id.actvPayoutAmount, "field 'actvPayoutAmount'", AppCompatTextView.class);
    target.actvTransactionNo = c_2.b(c_2.c(source, R.id.actvTransactionNo, "field 'actvTransactionNo'"), R.id.actvTransactionNo, "field 'actvTransactionNo'", AppCompatTextView.class);
    target.actvTransactionDate = c_2.b(c_2.c(source, R.id.actvTransactionDate, "field 'actvTransactionDate'"), R.id.actvTransactionDate, "field 'actvTransactionDate'", AppCompatTextView.class);
  }

  /**
   * The body is empty, so every holder field keeps pointing at its view after this call.
   */
  @Override
  public void unbind() {
  }
}
