package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one adapter_transaction_history row (DataListAdapter's default kind), looked up
 * once: the date goes in actvMonth, the coupon in actvSmsAmount and the points in
 * actvpointsAmount; actvTotalAmount is kept but not filled.
 */
public final class AdapterTransactionHistoryBinding {
    public final LinearLayout root;
    public final TextView tvDate;
    public final TextView tvCoupon;
    public final TextView actvTotalAmount;
    public final TextView tvPoints;

    public AdapterTransactionHistoryBinding(LinearLayout root, TextView actvMonth, TextView actvSmsAmount, TextView actvTotalAmount, TextView actvpointsAmount) {
        this.root = root;
        this.tvDate = actvMonth;
        this.tvCoupon = actvSmsAmount;
        this.actvTotalAmount = actvTotalAmount;
        this.tvPoints = actvpointsAmount;
    }
}
