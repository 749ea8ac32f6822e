/*
 * Holds the payout screen's views. The constructor takes typed parameters but stores eight of them
 * in Object fields, so readers must cast back, for example monthSpinner to Spinner. Only root and
 * scrollView keep their types.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The views of the payout report screen: the scrolling table (header and list), the cash-card
 * status row, the empty text, the month spinner and the payout mode text.
 */
public final class PayoutLayoutBinding {
    public final LinearLayout root;
    public final HorizontalScrollView scrollView;
    /**
     * Typed Object, like every field after scrollView, so readers must cast back to the type the
     * constructor took, ListViewBinding here; a wrong cast throws ClassCastException.
     */
    public final Object listBinding;
    public final Object headerBinding;
    public final Object cashCardStatusLayout;
    public final Object emptyStateBinding;
    public final Object monthSpinner;
    public final Object cashCardStatusText;
    public final Object cashCardStatusLabelText;
    public final Object paymentModeText;

    public PayoutLayoutBinding(LinearLayout root, HorizontalScrollView scrollView, ListViewBinding listBinding, Object headerBinding, LinearLayout cashCardStatusLayout, EmptyStateBinding emptyStateBinding, Spinner monthSpinner, TextView cashCardStatusText, TextView cashCardStatusLabelText, TextView paymentModeText) {
        this.root = root;
        this.scrollView = scrollView;
        this.listBinding = listBinding;
        // The constructor already takes this one as Object, so its real type is set only by the
        // caller.
        this.headerBinding = headerBinding;
        this.cashCardStatusLayout = cashCardStatusLayout;
        this.emptyStateBinding = emptyStateBinding;
        this.monthSpinner = monthSpinner;
        this.cashCardStatusText = cashCardStatusText;
        this.cashCardStatusLabelText = cashCardStatusLabelText;
        this.paymentModeText = paymentModeText;
    }

    public View getRoot() {
        return root;
    }
}
