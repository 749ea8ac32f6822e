/*
 * Binds PaymentStatusFragment's list, submit container and no-data text to views found in the
 * source view, and wires the submit button's click. The click gathers the values of the adapter's
 * paymentStatuses map and either sends them with submitPaymentStatus or shows a prompt to select
 * an enquiry. unbind clears the bound fields and the click listener.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.PaymentStatus;

import e.b.b;
import e.b.c_2;

import app.loyalty.core.ui.PaymentSubmitCallback;
import app.loyalty.core.util.AppHelper;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class PaymentStatusFragment_ViewBinding implements Unbinder {
  private PaymentStatusFragment target;

  // Kept so unbind can detach the click listener it set.
  private View viewSubmit;

  public PaymentStatusFragment_ViewBinding(final PaymentStatusFragment target, View source) {
    this.target = target;
    target.rcv = c_2.b(c_2.c(source, R.id.rcv, "field 'rcv'"), R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ll_submit = c_2.b(c_2.c(source, R.id.ll_submit, "field 'll_submit'"), R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    target.tvNodata = c_2.b(c_2.c(source, R.id.tvNodata, "field 'tvNodata'"), R.id.tvNodata, "field 'tvNodata'", TextView.class);
    View view;
    view = c_2.c(source, R.id.bt_submit, "method 'paymentStatusSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        // With no adapter yet, which means no customers have loaded, the click does nothing.
        if (target.adapter != null) {
          ArrayList<PaymentStatus> paymentStatuses = new ArrayList<>();
          // The list follows the map's iteration order, one entry per key.
          for (Map.Entry<Long, PaymentStatus> entry : target.adapter.paymentStatuses.entrySet()) {
            paymentStatuses.add(entry.getValue());
          }
          // An empty selection never reaches the API and only shows the please-select message.
          if (paymentStatuses.size() > 0) {
            AppHelper.showProgress(target.f());
            AppHelper.getApiService().submitPaymentStatus(paymentStatuses).d0(new PaymentSubmitCallback(target, paymentStatuses));
          } else {
            AppHelper.showMessage(target.f(), target.z(R.string.please_select_one_enquiry));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    PaymentStatusFragment target = this.target;
    // A second unbind call returns quietly instead of failing.
    if (target == null) return;
    this.target = null;
    target.rcv = null;
    target.ll_submit = null;
    target.tvNodata = null;
    // The anonymous listener holds the final target, so detaching it drops that reference from the
    // button.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
