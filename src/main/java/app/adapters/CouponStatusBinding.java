/*
 * An immutable holder: each of the seven final fields is set once by the constructor and is only
 * read afterwards.
 */
package app.adapters;

import android.view.View;

/**
 * The views of one upi_status_adapter_layout row, looked up once in CouponStatusAdapter.getView.
 */
public final class CouponStatusBinding {
    public final View root;
    public final View tvBonusPoints;
    public final View tvCongrats;
    public final View tvMessage;
    public final View tvStatus;
    public final View tvUpiCode;
    public final View tvisScanned;

    /**
     * Arguments bind to the fields in declaration order, root first; since every field is a View,
     * swapping two arguments would still compile.
     */
    public CouponStatusBinding(View root, View tvBonusPoints, View tvCongrats, View tvMessage, View tvStatus, View tvUpiCode, View tvisScanned) {
        this.root = root;
        this.tvBonusPoints = tvBonusPoints;
        this.tvCongrats = tvCongrats;
        this.tvMessage = tvMessage;
        this.tvStatus = tvStatus;
        this.tvUpiCode = tvUpiCode;
        this.tvisScanned = tvisScanned;
    }
}
