/*
 * Binds each of PayoutReportFragment's seven view fields to the view with the matching id in the
 * source view, and unbind sets them all back to null. Unlike the payment status binding, calling
 * unbind twice throws an IllegalStateException.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valbelix.heroupi.R;

import e.b.c_2;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class PayoutReportFragment_ViewBinding implements Unbinder {
  // Null after unbind; the constructor sets it to the fragment it binds.
  private PayoutReportFragment target;

  public PayoutReportFragment_ViewBinding(PayoutReportFragment target, View source) {
    this.target = target;

    // Each field is assigned from the two c_2 calls with the same id and a description string that
    // names the field.
    target.listView = c_2.b(c_2.c(source, R.id.list, "field 'listView'"), R.id.list, "field 'listView'", ListView.class);
    target.tvNodata = c_2.b(c_2.c(source, R.id.tvNodata, "field 'tvNodata'"), R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.tvCashCardStatus = c_2.b(c_2.c(source, R.id.tvCashCardStatus, "field 'tvCashCardStatus'"), R.id.tvCashCardStatus, "field 'tvCashCardStatus'", TextView.class);
    target.tvCashCardStatusLabel = c_2.b(c_2.c(source, R.id.tvCashCardStatusLabel, "field 'tvCashCardStatusLabel'"), R.id.tvCashCardStatusLabel, "field 'tvCashCardStatusLabel'", TextView.class);
    target.tvPaymentMode = c_2.b(c_2.c(source, R.id.tvPaymentMode, "field 'tvPaymentMode'"), R.id.tvPaymentMode, "field 'tvPaymentMode'", TextView.class);
    target.llCashCardStatus = c_2.b(c_2.c(source, R.id.llCashCardStatus, "field 'llCashCardStatus'"), R.id.llCashCardStatus, "field 'llCashCardStatus'", LinearLayout.class);
    // The layout id spMonth_pauout is bound to the field spMonth, so the id and field names differ
    // here.
    target.spMonth = c_2.b(c_2.c(source, R.id.spMonth_pauout, "field 'spMonth'"), R.id.spMonth_pauout, "field 'spMonth'", Spinner.class);
  }

  @Override
  public void unbind() {
    PayoutReportFragment target = this.target;
    // Fails fast on a second unbind rather than returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding them.
    target.listView = null;
    target.tvNodata = null;
    target.tvCashCardStatus = null;
    target.tvCashCardStatusLabel = null;
    target.tvPaymentMode = null;
    target.llCashCardStatus = null;
    target.spMonth = null;
  }
}
