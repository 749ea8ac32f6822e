/*
 * Binds the eight view fields of PaymentStatusAdapter.ItemViewHolder to one payment-status row,
 * and clears them on unbind. Several field names differ from their ids: tvFName, tvMobile and
 * tvDate come from actvHeader1, actvHeader2 and actvHeader5. Every id must be present with a
 * compatible type, or the constructor throws while the row is being bound.
 */
package com.valbelix.heroupi.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class PaymentStatusAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private PaymentStatusAdapter.ItemViewHolder target;

    public PaymentStatusAdapter$ItemViewHolder_ViewBinding(PaymentStatusAdapter.ItemViewHolder holder, View view) {
        this.target = holder;
        holder.tvFName = Utils.castView(Utils.findRequiredView(view, R.id.actvHeader1, "field 'tvFName'"), R.id.actvHeader1, "field 'tvFName'", AppCompatTextView.class);
        holder.tvMobile = Utils.castView(Utils.findRequiredView(view, R.id.actvHeader2, "field 'tvMobile'"), R.id.actvHeader2, "field 'tvMobile'", AppCompatTextView.class);
        holder.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.actvHeader5, "field 'tvDate'"), R.id.actvHeader5, "field 'tvDate'", AppCompatTextView.class);
        holder.cb_recvied = Utils.castView(Utils.findRequiredView(view, R.id.cb_recvied, "field 'cb_recvied'"), R.id.cb_recvied, "field 'cb_recvied'", CheckBox.class);
        holder.tv_enq_seq = Utils.castView(Utils.findRequiredView(view, R.id.tv_enq_seq, "field 'tv_enq_seq'"), R.id.tv_enq_seq, "field 'tv_enq_seq'", AppCompatTextView.class);
        holder.tv_model_num = Utils.castView(Utils.findRequiredView(view, R.id.tv_model_num, "field 'tv_model_num'"), R.id.tv_model_num, "field 'tv_model_num'", AppCompatTextView.class);
        // The tv_yes view is checked for presence and type but kept only in a local variable. The
        // layout must therefore still contain it, even though no holder field refers to it.
        TextView tvYes = Utils.castView(Utils.findRequiredView(view, R.id.tv_yes, "field 'tv_yes'"), R.id.tv_yes, "field 'tv_yes'", TextView.class);
        // actv_points is cast to a plain TextView to match the holder field's declared type; the
        // other text fields are AppCompatTextView.
        holder.actv_points = Utils.castView(Utils.findRequiredView(view, R.id.actv_points, "field 'actv_points'"), R.id.actv_points, "field 'actv_points'", TextView.class);
        holder.actv_paymont_done = Utils.castView(Utils.findRequiredView(view, R.id.actv_paymont_done, "field 'actv_paymont_done'"), R.id.actv_paymont_done, "field 'actv_paymont_done'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PaymentStatusAdapter.ItemViewHolder holder = this.target;
        // Throws on a second unbind, since the first one set target to null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        holder.tvFName = null;
        holder.tvMobile = null;
        holder.tvDate = null;
        holder.cb_recvied = null;
        holder.tv_enq_seq = null;
        holder.tv_model_num = null;
        holder.actv_points = null;
        holder.actv_paymont_done = null;
    }
}
