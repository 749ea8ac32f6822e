/*
 * Wires the seven views of one referral row into a ReferralAdapter.ItemViewHolder.
 * ButterKnife.bind runs this constructor from the holder's constructor, assigning six
 * AppCompatTextView fields and one LinearLayout field from the row view.
 */
package com.valbelix.heroupi.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.valbelix.heroupi.R;

import e.b.c_2;

public class ReferralAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ReferralAdapter$ItemViewHolder_ViewBinding(ReferralAdapter.ItemViewHolder target,
      View source) {
    // Here the field names differ from their layout ids: tvFName, tvMobile, tvDate and tvStatus
    // come from actvHeader1, 2, 5 and 6.
    target.tvFName = c_2.b(c_2.c(source, R.id.actvHeader1, "field 'tvFName'"), R.id.actvHeader1, "field 'tvFName'", AppCompatTextView.class);
    target.tvMobile = c_2.b(c_2.c(source, R.id.actvHeader2, "field 'tvMobile'"), R.id.actvHeader2, "field 'tvMobile'", AppCompatTextView.class);
    target.tvDate = c_2.b(c_2.c(source, R.id.actvHeader5, "field 'tvDate'"), R.id.actvHeader5, "field 'tvDate'", AppCompatTextView.class);
    target.tvStatus = c_2.b(c_2.c(source, R.id.actvHeader6, "field 'tvStatus'"), R.id.actvHeader6, "field 'tvStatus'", AppCompatTextView.class);
    target.tv_model_name = c_2.b(c_2.c(source, R.id.tv_model_name, "field 'tv_model_name'"), R.id.tv_model_name, "field 'tv_model_name'", AppCompatTextView.class);
    // Typed as LinearLayout because the adapter recolours this view's background by status.
    target.ll_single_ref_view = c_2.b(c_2.c(source, R.id.ll_single_ref_view, "field 'll_single_ref_view'"), R.id.ll_single_ref_view, "field 'll_single_ref_view'", LinearLayout.class);
    target.tv_ref_no = c_2.b(c_2.c(source, R.id.tv_ref_no, "field 'tv_ref_no'"), R.id.tv_ref_no, "field 'tv_ref_no'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
