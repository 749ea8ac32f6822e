/*
 * Binds the referral list and its empty-data label to ReferralSummaryFragment. No listeners are
 * attached here, and a missing id throws during binding.
 */
package com.valbelix.heroupi.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class ReferralSummaryFragment_ViewBinding implements Unbinder {
  public ReferralSummaryFragment_ViewBinding(ReferralSummaryFragment target, View source) {
    // The field names match the ids, so the fragment reaches these views directly as rcv and
    // tvNodata.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    
  }
}
