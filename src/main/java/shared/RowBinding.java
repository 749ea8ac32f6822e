/*
 * Keeps the views of one payment status row in final fields so an adapter can fill a row's texts
 * and checkbox on each bind without searching the view tree again. The constructor only stores
 * what it is given, so a view passed as null stays null.
 */
package shared;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of one list_item_payment_status row (PaymentStatusAdapter), looked up once.
 */
public final class RowBinding {
    public final LinearLayout root;
    public final AppCompatTextView nameView;
    public final AppCompatTextView mobileView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView paymentView;
    public final AppCompatTextView pointsView;
    public final CheckBox receivedBox;
    public final AppCompatTextView enquiryView;
    public final AppCompatTextView modelView;
    public final TextView yesView;

    /**
     * Arguments are assigned in field order. Swapping two views of the same type, such as two of
     * the AppCompatTextViews, still compiles but puts text in the wrong cell.
     */
    public RowBinding(LinearLayout root, AppCompatTextView nameView, AppCompatTextView mobileView, AppCompatTextView dateView, AppCompatTextView paymentView, AppCompatTextView pointsView, CheckBox receivedBox, AppCompatTextView enquiryView, AppCompatTextView modelView, TextView yesView) {
        this.root = root;
        this.nameView = nameView;
        this.mobileView = mobileView;
        this.dateView = dateView;
        this.paymentView = paymentView;
        this.pointsView = pointsView;
        this.receivedBox = receivedBox;
        this.enquiryView = enquiryView;
        this.modelView = modelView;
        this.yesView = yesView;
    }
}
