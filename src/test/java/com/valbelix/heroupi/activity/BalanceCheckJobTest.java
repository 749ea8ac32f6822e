/*
 * Opens the balance screen for an account whose stub summary has values, waits for the enquiry
 * total to load and checks each counter under its own label. Then it logs in an account with no
 * summary on the server and checks that its counters read "0". The expected figures follow balance
 * = accumulated − redeemed, for example basic 310 − 100 = 210, total 350 − 120 = 230 and points
 * 1200 − 200 = 1000.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static testing.AppDriver.text;


import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Balance check: each counter of the dashboard summary under its own label. */
@RunWith(RobolectricTestRunner.class)
public class BalanceCheckJobTest extends AppDriver.StubJob {
    @Test
    public void eachDashboardCounterIsShownUnderItsOwnLabelOrZero() {
        AppDriver.logIn("9876543210", "hero@123");
        BalanceCheckActivity balance = AppDriver.open(BalanceCheckActivity.class);
        // Before the fetch the field may be empty or read "0", so the wait accepts neither value.
        AppDriver.await(() -> !text(balance, R.id.tv_total_enq).isEmpty() && !text(balance, R.id.tv_total_enq).equals("0"));
        assertEquals("9", text(balance, R.id.tv_total_enq));
        assertEquals("2", text(balance, R.id.tv_Submitted_to_dealer));
        assertEquals("3", text(balance, R.id.tv_converted_enq));
        assertEquals("4", text(balance, R.id.tv_closed_enq));
        assertEquals("310", text(balance, R.id.tvAccumulatedBasic));
        assertEquals("40", text(balance, R.id.tvAccumulatedBonus));
        assertEquals("350", text(balance, R.id.tvAccumulatedTotal));
        assertEquals("100", text(balance, R.id.tvRedeemedBasic));
        assertEquals("20", text(balance, R.id.tvRedeemedBonus));
        assertEquals("120", text(balance, R.id.tvRedeemedTotal));
        assertEquals("210", text(balance, R.id.tvBalanceBasic));
        assertEquals("20", text(balance, R.id.tvBalanceBonus));
        assertEquals("230", text(balance, R.id.tvBalanceTotal));
        assertEquals("75", text(balance, R.id.tvHGOAccumulated));
        assertEquals("15", text(balance, R.id.tvHGORedeemed));
        assertEquals("60", text(balance, R.id.tvHGOBalance));
        assertEquals("1200", text(balance, R.id.tvPointsAccumulated));
        assertEquals("200", text(balance, R.id.tvPointsRedeemed));
        assertEquals("1000", text(balance, R.id.tvPointsBalance));

        // An account with no summary on the server keeps the zeros (its own totals stay from the login).
        AppDriver.logIn("9123456780", "sunita#45");
        BalanceCheckActivity other = AppDriver.open(BalanceCheckActivity.class);
        // For this account "0" is the final value, so the wait ends as soon as the screen shows
        // it.
        AppDriver.await(() -> text(other, R.id.tvPointsAccumulated).equals("0"));
        assertEquals("0", text(other, R.id.tv_total_enq));
        assertEquals("0", text(other, R.id.tvHGOBalance));
    }
}
