/*
 * Runs the redeem flows end to end under Robolectric for two accounts, one paid by cash card and
 * one by Paytm. Tests log in, start the payout report, the redeem hub or a redeem screen, and wait
 * on lists, dialogs and stub request counts before asserting. A redemption is followed by
 * reopening the hub, whose eligible amount and redeemed points show the change. The two static
 * helpers are shared by the tests: openHub starts a fresh hub for the last logged-in account, and
 * latestDialogMessage finds the newest result message among shown dialogs.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppDriver.text;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData;

import io.paperdb.Paper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** Payout report, the redeem hub, cash card / Paytm / bank transfer redemptions and the redemption history. */
@RunWith(RobolectricTestRunner.class)
public class RedeemJobTest extends AppDriver.StubJob {
    /** Opens the redeem hub from the home tile and waits for both of its requests. */
    static RedeemNowActivity openHub() {
        // Starts the hub activity directly, without an intent from another screen; it shows
        // whichever account logged in last.
        RedeemNowActivity hub = AppDriver.open(RedeemNowActivity.class);
        // Returns once the payout balance list has an adapter, so balance checks right after this
        // call see filled data.
        AppDriver.await(() -> ((RecyclerView) hub.findViewById(R.id.rcvPayoutBalance)).getAdapter() != null);
        return hub;
    }

    /** The message of the last result dialog shown (a progress dialog may follow it). */
    static TextView latestDialogMessage() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks shown dialogs from newest to oldest and takes the first that has a tvMessage view,
        // so a later progress dialog without that view is skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tvMessage) != null) {
                return shown.get(i).findViewById(R.id.tvMessage);
            }
        }
        // Null when no result dialog has been shown yet; the callers' await loops poll on this.
        return null;
    }

    @Test
    public void payoutReportShowsTheModeAndThePayoutsOrNoData() {
        AppDriver.logIn("9876543210", "hero@123");
        PayoutReportActivity report = AppDriver.open(PayoutReportActivity.class);
        ListView list = report.findViewById(R.id.list);
        // The list gets its adapter only once the report data is in, so the checks below wait for
        // it.
        AppDriver.await(() -> list.getAdapter() != null);

        assertEquals("Cash Card", text(report.getWindow().getDecorView(), R.id.tvPaymentMode));
        assertEquals("Under Process", text(report.getWindow().getDecorView(), R.id.tvCashCardStatus));
        assertEquals(2, list.getAdapter().getCount());
        // Builds the first row directly from the adapter, so its fields can be read without laying
        // the list out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("March", text(row, R.id.actvMonth));
        assertEquals("Parts Payout", text(row, R.id.actvPayoutType));
        assertEquals("200", text(row, R.id.actvTotalPayout));
        assertEquals("TXN55001", text(row, R.id.actvTransactionNo));
        // Each value sits in its column under the header that names it.
        assertEquals(android.widget.LinearLayout.HORIZONTAL, ((android.widget.LinearLayout) row).getOrientation());
        assertEquals("Month", text(report.getWindow().getDecorView(), R.id.actvHeader1));
        assertEquals("Transaction Date", text(report.getWindow().getDecorView(), R.id.actvHeader10));

        // A picked month loads that month's payouts; the spinner's first entry ("0", every month) loaded with the screen.
        AppDriver.await(() -> stub.answered("user/payoutReport/0/data.json") == 2);
        AppDriver.settle();
        ((android.widget.Spinner) report.findViewById(R.id.spMonth_pauout)).setSelection(1, false);
        // Selecting index 1 makes the screen ask for month 1; the wait is on the stub's answer
        // count for that request.
        AppDriver.await(() -> stub.answered("user/payoutReport/1/data.json") == 1);
        AppDriver.settle();
        // Month 1 has a single payout, January, in place of the two rows of the full report.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("January", text(list.getAdapter().getView(0, null, list), R.id.actvMonth));

        // A Paytm user sees the Paytm number; with no payouts the no-data text replaces the list.
        AppDriver.logIn("9123456780", "sunita#45");
        // Opened right after logging in as the second account, so it reads that account's profile
        // and payouts.
        PayoutReportActivity other = AppDriver.open(PayoutReportActivity.class);
        View nodata = other.findViewById(R.id.nodata);
        AppDriver.await(() -> nodata.getVisibility() == View.VISIBLE);
        // The month list may answer before the profile that fills the payout mode.
        AppDriver.await(() -> !text(other.getWindow().getDecorView(), R.id.tvPaymentMode).isEmpty());
        assertEquals("Paytm", text(other.getWindow().getDecorView(), R.id.tvPaymentMode));
        assertEquals("Paytm Mobile No:", text(other.getWindow().getDecorView(), R.id.tvCashCardStatusLabel));
        // For a Paytm account the status field shows the Paytm number, which here equals the login
        // id.
        assertEquals("9123456780", text(other.getWindow().getDecorView(), R.id.tvCashCardStatus));
        assertEquals(View.GONE, other.findViewById(R.id.list).getVisibility());
    }

    @Test
    public void redeemHubShowsPointsAndBalancesAndOpensOnlyTheUsersMode() {
        AppDriver.logIn("9876543210", "hero@123");
        RedeemNowActivity hub = openHub();

        // The hub shows 1200 points accumulated and 200 redeemed, with Rs. 1000 eligible; the cash
        // card test later shows the redeemed figure reaching 1200 once this 1000 is redeemed.
        assertEquals("1200", text(hub.getWindow().getDecorView(), R.id.tvPointsAccumulated));
        assertEquals("200", text(hub.getWindow().getDecorView(), R.id.tvPointsRedeemed));
        assertEquals("Rs. 1000", text(hub.getWindow().getDecorView(), R.id.tvEligibleAmount));
        // The hub stores the balance list in Paper's default book under this key, and the list is
        // read back here to check its contents.
        List<PayoutBalanceData> balances = Paper.book().read("PayouBalanceData");
        assertEquals(2, balances.size());
        assertEquals("Parts Payout", balances.get(0).getHeaderTitle());
        assertEquals(2, ((RecyclerView) hub.findViewById(R.id.rcvPayoutBalance)).getAdapter().getItemCount());
        // 0xFF000000 is opaque black in ARGB; the test pins this colour on the cash card label for
        // the cash card account.
        assertEquals(0xFF000000, ((TextView) hub.findViewById(R.id.tvCashCard)).getCurrentTextColor());
        assertEquals("Payout Head", ((TextView) ((android.view.ViewGroup) hub.findViewById(R.id.llHeaders)).getChildAt(0)).getText().toString());

        // The Paytm and bank cards do nothing for a cash card user.
        hub.findViewById(R.id.cvPaytmTransfer).performClick();
        hub.findViewById(R.id.cvBankTransfer).performClick();
        // Neither tap started a screen, so nextScreen has nothing to return.
        assertNull(AppDriver.nextScreen(hub));
        hub.findViewById(R.id.cvCashCard).performClick();
        assertEquals(CashCardActivity.class.getName(), AppDriver.nextScreen(hub).getComponent().getClassName());
        // The hub finishes after starting the cash card screen, which is why a new hub is opened
        // below.
        assertTrue(hub.isFinishing());

        RedeemNowActivity again = openHub();
        again.findViewById(R.id.cvGiftVouchers).performClick();
        assertEquals(GiftCategoryActivity.class.getName(), AppDriver.nextScreen(again).getComponent().getClassName());
        again.findViewById(R.id.btnRedHistory).performClick();
        assertEquals(RedemptionHistoryActivity.class.getName(), AppDriver.nextScreen(again).getComponent().getClassName());
        // A fresh hub is started for the last tap, so the earlier taps on this one do not affect
        // it.
        again = openHub();
        again.findViewById(R.id.tvClickHere).performClick();
        assertEquals(BankInformationActivity.class.getName(), AppDriver.nextScreen(again).getComponent().getClassName());
    }

    @Test
    public void cashCardRedeemsTheBalanceOnceAndListsItInTheHistory() {
        AppDriver.logIn("9876543210", "hero@123");
        RedeemNowActivity hub = openHub();
        hub.findViewById(R.id.cvCashCard).performClick();
        Intent cashCardIntent = AppDriver.nextScreen(hub);
        CashCardActivity cashCard = AppDriver.open(CashCardActivity.class, cashCardIntent);
        assertEquals("Rs. 1000", text(cashCard.getWindow().getDecorView(), R.id.tvEligibleAmount));
        assertEquals("5123456789012345", text(cashCard.getWindow().getDecorView(), R.id.tvCashCardNo));

        // Offline, a tap only says so and leaves the button to tap again.
        ConnectivityManager connectivity = (ConnectivityManager) cashCard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the screen see no connection, so the redeem request is never
        // sent.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        cashCard.findViewById(R.id.btnRedeem).performClick();
        assertEquals(cashCard.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
        assertTrue(cashCard.findViewById(R.id.btnRedeem).isEnabled());
        // The saved network is restored so the next tap reaches the stub.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);

        cashCard.findViewById(R.id.btnRedeem).performClick();
        AppDriver.await(() -> latestDialogMessage() != null);
        assertTrue(latestDialogMessage().getText().toString().startsWith("Your redemption of Rs. 1000 by Cash Card is in process"));
        // After a successful request the button stays disabled, so the same screen cannot send the
        // redemption twice.
        assertFalse(cashCard.findViewById(R.id.btnRedeem).isEnabled());

        // The same stored details again ask for more than is left: refused, and the button comes back.
        CashCardActivity stale = AppDriver.open(CashCardActivity.class, cashCardIntent);
        stale.findViewById(R.id.btnRedeem).performClick();
        AppDriver.await(() -> stale.findViewById(R.id.btnRedeem).isEnabled());
        assertEquals("Amount exceeds your eligible balance of Rs. 0", ShadowToast.getTextOfLatestToast());

        RedeemNowActivity after = openHub();
        // Eligible drops from Rs. 1000 to Rs. 0, and redeemed rises from 200 to 1200 by the 1000
        // just redeemed.
        assertEquals("Rs. 0", text(after.getWindow().getDecorView(), R.id.tvEligibleAmount));
        assertEquals("1200", text(after.getWindow().getDecorView(), R.id.tvPointsRedeemed));
        after.findViewById(R.id.btnRedHistory).performClick();
        RedemptionHistoryActivity history = AppDriver.open(RedemptionHistoryActivity.class, AppDriver.nextScreen(after));
        RecyclerView rows = history.findViewById(R.id.rcvRedHistory);
        AppDriver.await(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void paytmTransferSumsTheBalancesAndRedeems() {
        AppDriver.logIn("9123456780", "sunita#45");
        RedeemNowActivity hub = openHub();
        hub.findViewById(R.id.cvCashCard).performClick();
        // A Paytm account's cash card tap starts nothing, mirroring the cash card account's Paytm
        // and bank taps.
        assertNull(AppDriver.nextScreen(hub));
        hub.findViewById(R.id.cvPaytmTransfer).performClick();
        PaytmTransferActivity paytm = AppDriver.open(PaytmTransferActivity.class, AppDriver.nextScreen(hub));
        // The Paytm screen shows the summed balances with a decimal part, while the result message
        // below shows Rs. 4500 without it.
        assertEquals("Rs. 4500.0", text(paytm.getWindow().getDecorView(), R.id.tvEligibleAmount));
        assertEquals("9123456780", text(paytm.getWindow().getDecorView(), R.id.tvPaytmNo));

        paytm.findViewById(R.id.btnRedeem).performClick();
        AppDriver.await(() -> latestDialogMessage() != null);
        assertTrue(latestDialogMessage().getText().toString().startsWith("Your redemption of Rs. 4500 by Paytm is in process"));

        RedeemNowActivity after = openHub();
        // After the Paytm redemption the hub shows nothing left to redeem.
        assertEquals("Rs. 0", text(after.getWindow().getDecorView(), R.id.tvEligibleAmount));
    }

    @Test
    public void redemptionHistoryWithNoRedemptionsShowsNoData() {
        AppDriver.logIn("9123456780", "sunita#45");
        RedeemNowActivity hub = openHub();
        hub.findViewById(R.id.btnRedHistory).performClick();
        RedemptionHistoryActivity history = AppDriver.open(RedemptionHistoryActivity.class, AppDriver.nextScreen(hub));
        // Polls until the no-data text appears, since the history answer arrives after the screen
        // starts.
        AppDriver.await(() -> history.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        // With no redemptions, the scrollable history table is hidden in favour of the no-data
        // text.
        assertEquals(View.GONE, history.findViewById(R.id.horizontalScrollView).getVisibility());
    }
}
