/*
 * Holds the points summary screen's views in final fields, each set once by the constructor;
 * getRoot returns the outer ScrollView as a View. The constructor takes twenty-two views by
 * position: the root, one LinearLayout and twenty TextViews. Swapping two TextView arguments still
 * compiles and shows a value in the wrong place.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The views of the points summary screen: the vehicle-referral row and the point and enquiry totals.
 */
public final class PointsSummaryBinding {
    public final ScrollView root;
    /**
     * The only non-text child kept here besides the root.
     */
    public final LinearLayout llVechRef;
    public final TextView tvAccumulatedBasic;
    public final TextView tvAccumulatedBonus;
    public final TextView tvAccumulatedTotal;
    public final TextView tvBalanceBasic;
    public final TextView tvBalanceBonus;
    public final TextView tvBalanceTotal;
    public final TextView tvClosedEnq;
    public final TextView tvConvertedEnq;
    public final TextView tvHGOAccumulated;
    public final TextView tvHGOBalance;
    public final TextView tvHGORedeemed;
    public final TextView tvPointsAccumulated;
    public final TextView tvPointsBalance;
    public final TextView tvPointsDate;
    public final TextView tvPointsRedeemed;
    public final TextView tvRedeemedBasic;
    public final TextView tvRedeemedBonus;
    public final TextView tvRedeemedTotal;
    public final TextView tvSubmittedToDealer;
    public final TextView tvTotalEnq;

    /**
     * No argument is checked; a null stays null in its field until the field is first used.
     */
    public PointsSummaryBinding(ScrollView root, LinearLayout llVechRef, TextView tvAccumulatedBasic, TextView tvAccumulatedBonus, TextView tvAccumulatedTotal, TextView tvBalanceBasic, TextView tvBalanceBonus, TextView tvBalanceTotal, TextView tvClosedEnq, TextView tvConvertedEnq, TextView tvHGOAccumulated, TextView tvHGOBalance, TextView tvHGORedeemed, TextView tvPointsAccumulated, TextView tvPointsBalance, TextView tvPointsDate, TextView tvPointsRedeemed, TextView tvRedeemedBasic, TextView tvRedeemedBonus, TextView tvRedeemedTotal, TextView tvSubmittedToDealer, TextView tvTotalEnq) {
        this.root = root;
        this.llVechRef = llVechRef;
        // The accumulated, balance and redeemed values come in basic, bonus and total sets.
        // Nothing here adds them up; each view shows only what its caller writes.
        this.tvAccumulatedBasic = tvAccumulatedBasic;
        this.tvAccumulatedBonus = tvAccumulatedBonus;
        this.tvAccumulatedTotal = tvAccumulatedTotal;
        this.tvBalanceBasic = tvBalanceBasic;
        this.tvBalanceBonus = tvBalanceBonus;
        this.tvBalanceTotal = tvBalanceTotal;
        this.tvClosedEnq = tvClosedEnq;
        this.tvConvertedEnq = tvConvertedEnq;
        this.tvHGOAccumulated = tvHGOAccumulated;
        this.tvHGOBalance = tvHGOBalance;
        this.tvHGORedeemed = tvHGORedeemed;
        this.tvPointsAccumulated = tvPointsAccumulated;
        this.tvPointsBalance = tvPointsBalance;
        this.tvPointsDate = tvPointsDate;
        this.tvPointsRedeemed = tvPointsRedeemed;
        this.tvRedeemedBasic = tvRedeemedBasic;
        this.tvRedeemedBonus = tvRedeemedBonus;
        this.tvRedeemedTotal = tvRedeemedTotal;
        this.tvSubmittedToDealer = tvSubmittedToDealer;
        this.tvTotalEnq = tvTotalEnq;
    }

    /**
     * Gives the root as a plain View; callers that need ScrollView methods read root directly.
     */
    public View getRoot() {
        return root;
    }
}
