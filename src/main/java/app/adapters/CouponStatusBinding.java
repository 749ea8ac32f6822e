package app.adapters;

import android.view.View;

/**
 * The views of one upi_status_adapter_layout row, looked up once in CouponStatusAdapter.getView:
 * a the row itself, b tvBonusPoints, c tvCongrats, d tvMessage, e tvStatus, f tvUpiCode,
 * g tvisScanned.
 */
public final class CouponStatusBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public CouponStatusBinding(View root, View tvBonusPoints, View tvCongrats, View tvMessage, View tvStatus, View tvUpiCode, View tvisScanned) {
        this.a = root;
        this.b = tvBonusPoints;
        this.c = tvCongrats;
        this.d = tvMessage;
        this.e = tvStatus;
        this.f = tvUpiCode;
        this.g = tvisScanned;
    }
}
