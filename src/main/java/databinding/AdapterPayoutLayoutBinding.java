/*
 * Stores one payout row's root and ten AppCompatTextViews in final fields, set by the constructor
 * in this order: month, payout amount, payout mode, payout type, SMS payout, actvTdsAmount,
 * actvTdsPer, total payout, transaction date and transaction number. All ten share one type, so
 * swapping two arguments compiles and fills the wrong column. There is no getRoot.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of one adapter_payout_layout row (DataListAdapter kind 1), looked up once.
 */
public final class AdapterPayoutLayoutBinding {
    public final LinearLayout root;
    public final AppCompatTextView actvMonth;
    public final AppCompatTextView actvPayoutAmount;
    public final AppCompatTextView actvPayoutMode;
    public final AppCompatTextView actvPayoutType;
    public final AppCompatTextView actvSMSPayout;
    public final AppCompatTextView actvTdsAmount;
    public final AppCompatTextView actvTdsPer;
    public final AppCompatTextView actvTotalPayout;
    public final AppCompatTextView actvTransactionDate;
    public final AppCompatTextView actvTransactionNo;

    public AdapterPayoutLayoutBinding(LinearLayout root, AppCompatTextView actvMonth, AppCompatTextView actvPayoutAmount, AppCompatTextView actvPayoutMode, AppCompatTextView actvPayoutType, AppCompatTextView actvSMSPayout, AppCompatTextView actvTdsAmount, AppCompatTextView actvTdsPer, AppCompatTextView actvTotalPayout, AppCompatTextView actvTransactionDate, AppCompatTextView actvTransactionNo) {
        this.root = root;
        this.actvMonth = actvMonth;
        this.actvPayoutAmount = actvPayoutAmount;
        this.actvPayoutMode = actvPayoutMode;
        this.actvPayoutType = actvPayoutType;
        this.actvSMSPayout = actvSMSPayout;
        this.actvTdsAmount = actvTdsAmount;
        this.actvTdsPer = actvTdsPer;
        this.actvTotalPayout = actvTotalPayout;
        this.actvTransactionDate = actvTransactionDate;
        this.actvTransactionNo = actvTransactionNo;
    }
}
