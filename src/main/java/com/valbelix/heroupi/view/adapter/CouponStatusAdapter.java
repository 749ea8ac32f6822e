/*
 * Shows coupon status results in a list, with one row per CouponStatus. getView reuses recycled
 * rows through a ViewHolder stored as the row's tag. It then sets the code, the status text and
 * its color, a scanned-or-typed label, an optional message or points line, and an optional bonus
 * line. Because rows are recycled, each visibility and color that a row can change is set again on
 * every call. The list and the hidePoints flag are fixed at construction.
 */
package com.valbelix.heroupi.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.CouponStatus;

import java.util.List;

public class CouponStatusAdapter extends BaseAdapter {

    public final Context context;
    public final List<CouponStatus> statuses;
    /**
     * When true, the points line is not shown for "Valid" rows; messages on GENUINE rows are
     * unaffected.
     */
    public final boolean hidePoints;


    public CouponStatusAdapter(Context context, List<CouponStatus> statuses, boolean hidePoints) {
        this.context = context;
        this.statuses = statuses;
        this.hidePoints = hidePoints;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change if items are inserted or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Create a new view and its holder
            convertView = LayoutInflater.from(context).inflate(R.layout.upi_status_adapter_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Get the item
        final CouponStatus status = statuses.get(position);
        String statusText = status.getStatus();
        String isScanned = status.getIsScanned();
        holder.tvStatus.setText(statusText);
        // "Y" is compared ignoring case; any other value, such as "N", shows the Typed label. The
        // value must not be null, because the call is made on it.
        if (isScanned.equalsIgnoreCase("Y")) {
            holder.tv_isScanned.setText(context.getString(R.string.Scanned));
        } else {
            holder.tv_isScanned.setText(context.getString(R.string.Typed));
        }
        // Both lines are hidden first so that a recycled row which showed them for an earlier item
        // does not keep them.
        holder.tvMessage.setVisibility(View.GONE);
        holder.tvCongrats.setVisibility(View.GONE);
        // Example: "Valid" and "genuine code" both turn the status green, but only the GENUINE
        // match can show the item's own message, and only if that message is non-empty. "Invalid"
        // falls through to colorPrimary.
        if (statusText.equalsIgnoreCase("Valid") || statusText.toUpperCase().contains("GENUINE")) {
            if (statusText.toUpperCase().contains("GENUINE")) {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
                if (!TextUtils.isEmpty(status.getMessage())) {
                    holder.tvMessage.setText(status.getMessage());
                    holder.tvMessage.setVisibility(View.VISIBLE);
                    holder.tvCongrats.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvStatus.setTextColor(ContextCompat.getColor(context, android.R.color.holo_green_dark));
            }
        } else {
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        // For a "Valid" row, unless hidePoints is set, the message line shows getPoints() and the
        // congrats line appears with it. The block above never shows a message for "Valid", so
        // nothing is overwritten.
        if (!hidePoints && statusText.equalsIgnoreCase("Valid")) {
            holder.tvMessage.setVisibility(View.VISIBLE);
            holder.tvMessage.setText(status.getPoints());
            holder.tvCongrats.setVisibility(View.VISIBLE);
        }

        String code = status.getUpiCode();
        holder.tvUpiCode.setText(code);

        // -1 means no bonus and hides the line. Any other value, such as 25, shows the bonus
        // label, a space, then 25.
        if (status.getBonusPoints() != -1) {
            holder.tvBonusPoints.setVisibility(View.VISIBLE);
            holder.tvBonusPoints.setText(context.getString(R.string.lbl_bonus_points_colon) + " " + status.getBonusPoints());
        } else {
            holder.tvBonusPoints.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tvUpiCode)
        public TextView tvUpiCode;

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        @BindView(R.id.tvMessage)
        public TextView tvMessage;

        @BindView(R.id.tvCongrats)
        public TextView tvCongrats;

        @BindView(R.id.tv_isScanned)
        public TextView tv_isScanned;

        @BindView(R.id.tvBonusPoints)
        public TextView tvBonusPoints;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
