/*
 * Dispatches taps from the dashboard's drawer and menu, with the constructor option choosing the
 * destination. Most options first check the network and stop with a toast when it is down; the
 * fragment screens then clear selectedItem, pass a label string resource to m().J, show a fragment
 * and end with closeDrawer, or with drawer.c(false) in options 5 and 9. Options 6, 7, 8, 10 and 15
 * start another activity instead, 13 asks for logout confirmation and 14 toggles the submenu.
 * Options 12 to 16 skip the network check.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.fragment.DashboardFragment;

import app.fragments.LubeTransactionFragment;
import app.fragments.MembershipCardFragment;
import app.fragments.PaymentStatusFragment;
import app.fragments.PayoutFragment;
import app.fragments.PerformanceFragment;
import app.fragments.ProfileFragment;
import app.fragments.ReferralSummaryFragment;
import app.fragments.SupportFragment;
import app.fragments.TransactionHistoryFragment;
import app.fragments.WinnerFragment;
import network.NetworkUtils;
import app.dialogs.AppState;
import app.util.AppUtils;

import java.util.Objects;

public final class DashboardClickListener2 implements View.OnClickListener {

    public final DashboardActivity activity;
    /**
     * Values 0 to 16 each pick a case; any other value, negative included, opens the membership
     * card screen.
     */
    public final int option;

    public DashboardClickListener2(DashboardActivity dashboardActivity, int option) {
        this.option = option;
        this.activity = dashboardActivity;
    }

    /**
     * Each branch returns right after its work, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        switch (this.option) {
            case 0:
                // The network check comes before any state change, so with no connection
                // selectedItem and the current screen stay as they were.
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_performance_card);
                m0 performanceManager = dashboardActivity.j();
                // The performance, winner, lube and membership screens hand the object returned by
                // j() to their Companion show method; transaction history and profile use a static
                // show instead.
                PerformanceFragment.Companion.show(performanceManager);
                dashboardActivity.closeDrawer();
                return;
            case 1:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_winner_card);
                m0 winnerManager = dashboardActivity.j();
                WinnerFragment.Companion.show(winnerManager);
                dashboardActivity.closeDrawer();
                return;
            case 2:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_lube_transaction);
                m0 lubeManager = dashboardActivity.j();
                LubeTransactionFragment.Companion.show(lubeManager);
                dashboardActivity.closeDrawer();
                return;
            case 3:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_transaction_history);
                TransactionHistoryFragment.show(dashboardActivity.j());
                dashboardActivity.closeDrawer();
                return;
            case 4:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.payment_mode_details_and_payout_report);
                m0 payoutManager = dashboardActivity.j();
                // A new PayoutFragment is created on each tap rather than reused. Options 4, 5, 9
                // and 12 build the transaction here on R.id.container, each with its own fixed tag
                // string.
                PayoutFragment payoutFragment = new PayoutFragment();
                // Replace the container content and commit
                a_2 payoutTransaction = new a_2(payoutManager);
                payoutTransaction.i(R.id.container, payoutFragment, "c8.y");
                payoutTransaction.d(false);
                dashboardActivity.closeDrawer();
                return;
            case 5:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_referral);
                m0 referralManager = dashboardActivity.j();
                ReferralSummaryFragment referralSummaryFragment = new ReferralSummaryFragment();
                a_2 referralTransaction = new a_2(referralManager);
                referralTransaction.i(R.id.container, referralSummaryFragment, "c8.g0");
                referralTransaction.d(false);
                // Unlike most branches, options 5 and 9 end with drawer.c(false) rather than
                // closeDrawer().
                dashboardActivity.drawer.c(false);
                return;
            case 6:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                } else {
                    // The activity-launching options leave selectedItem and the container
                    // unchanged; of them, only option 10 also closes the drawer.
                    dashboardActivity.startActivity(new Intent(dashboardActivity, (Class<?>) RedeemNowActivity.class));
                    return;
                }
            case 7:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                } else {
                    dashboardActivity.startActivity(new Intent(dashboardActivity, (Class<?>) WinnerListActivity.class));
                    return;
                }
            case 8:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                } else {
                    dashboardActivity.startActivity(new Intent(dashboardActivity, (Class<?>) RewardListActivity.class));
                    return;
                }
            case 9:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_payment_status);
                m0 paymentStatusManager = dashboardActivity.j();
                PaymentStatusFragment paymentStatusFragment = new PaymentStatusFragment();
                a_2 paymentStatusTransaction = new a_2(paymentStatusManager);
                paymentStatusTransaction.i(R.id.container, paymentStatusFragment, "c8.w");
                paymentStatusTransaction.d(false);
                dashboardActivity.drawer.c(false);
                return;
            case 10:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                } else {
                    dashboardActivity.startActivity(new Intent(dashboardActivity, (Class<?>) GalleryActivity.class));
                    dashboardActivity.closeDrawer();
                    return;
                }
            case 11:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_profile);
                ProfileFragment.show(dashboardActivity.j());
                dashboardActivity.closeDrawer();
                return;
            case 12:
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_support);
                m0 supportManager = dashboardActivity.j();
                SupportFragment supportFragment = new SupportFragment();
                a_2 supportTransaction = new a_2(supportManager);
                supportTransaction.i(R.id.container, supportFragment, "c8.i0");
                supportTransaction.d(false);
                dashboardActivity.closeDrawer();
                return;
            case 13:
                // Logout goes through the activity's static confirmLogout, with no network check
                // and without closing the drawer here.
                DashboardActivity.confirmLogout(dashboardActivity);
                return;
            case 14:
                // Visibility 0 is VISIBLE and 8 is GONE. A submenu in any other state, such as
                // INVISIBLE, is left unchanged, and the divider is switched together with the
                // submenu.
                if (dashboardActivity.subMenu.getVisibility() == 0) {
                    dashboardActivity.subMenu.setVisibility(8);
                    dashboardActivity.subMenuDivider.setVisibility(8);
                    return;
                } else if (dashboardActivity.subMenu.getVisibility() != 8) {
                    return;
                } else {
                    dashboardActivity.subMenu.setVisibility(0);
                    dashboardActivity.subMenuDivider.setVisibility(0);
                    return;
                }
            case 15:
                // requireNonNull throws NullPointerException if the activity reference is null;
                // the alerts screen opens without a network check.
                dashboardActivity.startActivity(new Intent(Objects.requireNonNull(dashboardActivity), (Class<?>) AlertsActivity.class));
                return;
            case 16:
                // Home has no network check. Like the other screens, it clears the selection and
                // shows the dashboard for the stored user.
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_home_capital);
                // newInstance receives the activity, the container ID and the user held by
                // AppState.
                DashboardFragment.newInstance(dashboardActivity, R.id.container, AppState.getUser());
                dashboardActivity.closeDrawer();
                return;
            default:
                if (!NetworkUtils.isNetworkAvailable(dashboardActivity)) {
                    AppUtils.showToast(dashboardActivity, R.string.error_network);
                    return;
                }
                dashboardActivity.selectedItem = null;
                dashboardActivity.m().J(R.string.lbl_membership_card);
                m0 membershipManager = dashboardActivity.j();
                MembershipCardFragment.Companion.show(membershipManager);
                dashboardActivity.closeDrawer();
                return;
        }
    }
}
