/*
 * Connects the six TextView fields of CouponStatusAdapter.ViewHolder to the views of one coupon
 * status row, and releases them later. ButterKnife.bind, called from the holder's constructor,
 * finds this class by name and runs its constructor, so each row the adapter inflates passes
 * through here once.
 */
package com.valbelix.heroupi.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;

public class CouponStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponStatusAdapter.ViewHolder target;

    /**
     * All six ids must exist in the row and resolve to TextViews; a missing id or a wrong type
     * makes the lookup throw, so the layout error shows up when the row is bound rather than when
     * a field is first used.
     */
    public CouponStatusAdapter$ViewHolder_ViewBinding(CouponStatusAdapter.ViewHolder holder, View view) {
        this.target = holder;
        holder.tvUpiCode = Utils.castView(Utils.findRequiredView(view, R.id.tvUpiCode, "field 'tvUpiCode'"), R.id.tvUpiCode, "field 'tvUpiCode'", TextView.class);
        holder.tvStatus = Utils.castView(Utils.findRequiredView(view, R.id.tvStatus, "field 'tvStatus'"), R.id.tvStatus, "field 'tvStatus'", TextView.class);
        holder.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'", TextView.class);
        holder.tvCongrats = Utils.castView(Utils.findRequiredView(view, R.id.tvCongrats, "field 'tvCongrats'"), R.id.tvCongrats, "field 'tvCongrats'", TextView.class);
        holder.tv_isScanned = Utils.castView(Utils.findRequiredView(view, R.id.tv_isScanned, "field 'tv_isScanned'"), R.id.tv_isScanned, "field 'tv_isScanned'", TextView.class);
        holder.tvBonusPoints = Utils.castView(Utils.findRequiredView(view, R.id.tvBonusPoints, "field 'tvBonusPoints'"), R.id.tvBonusPoints, "field 'tvBonusPoints'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponStatusAdapter.ViewHolder holder = this.target;
        // The first unbind nulls target, so a second call lands here and throws, which makes a
        // double unbind a caller error.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.tvUpiCode = null;
        holder.tvStatus = null;
        holder.tvMessage = null;
        holder.tvCongrats = null;
        holder.tv_isScanned = null;
        holder.tvBonusPoints = null;
    }
}
