/*
 * Drives the scheme list under Robolectric, using the `stub` field inherited from EngagementJob.
 * Each test logs in, opens SchemeActivity from the home menu and waits for the list's adapter. It
 * then clicks row buttons and follows the intents they start into the details, transactions and
 * leader-board screens. openSchemes and row share QuizJobTest.layOut so the RecyclerView has child
 * views to click. The assertions expect exactly one current scheme and one past scheme, with fixed
 * titles, counts and transaction text.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.AllLubricantData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SchemeJobTest extends EngagementJob {
    /**
     * Logs in through QuizJobTest.fromHome with the given mobile and password, then reaches the
     * screen through the menu_scheme item.
     */
    private SchemeActivity openSchemes() {
        SchemeActivity schemes = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_scheme, SchemeActivity.class);
        RecyclerView list = schemes.findViewById(R.id.rcvSchemes);
        // Without this wait, layOut would lay out a list that has no adapter yet, and
        // getChildAt(0) would return null.
        AppDriver.await(() -> list.getAdapter() != null);
        QuizJobTest.layOut(list);
        return schemes;
    }

    /**
     * Looks the list up and lays it out again on every call, so the row it returns matches what
     * the list shows after btnPast swaps its contents.
     */
    private static View row(SchemeActivity schemes) {
        RecyclerView list = schemes.findViewById(R.id.rcvSchemes);
        QuizJobTest.layOut(list);
        // With exactly one item, child 0 is the scheme under test.
        assertEquals(1, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    @Test
    public void currentAndPastListsOpenTheSchemesDetailsAndTransactions() {
        SchemeActivity schemes = openSchemes();
        assertEquals("Monsoon Lube Bonanza", ((TextView) row(schemes).findViewById(R.id.tvSchemeTitle)).getText().toString());
        // A current scheme has no winner button; the second test checks that a past scheme shows
        // it.
        assertEquals(View.GONE, row(schemes).findViewById(R.id.btnWinner).getVisibility());

        row(schemes).findViewById(R.id.btnDetails).performClick();
        // nextScreen gives the intent the click started; the scheme travels in it as the
        // serializable "SCHEME_DATA" extra, here with id 1.
        Intent details = AppDriver.nextScreen(schemes);
        assertEquals(1L, (long) ((AllLubricantData) details.getSerializableExtra("SCHEME_DATA")).getSchemeId());
        SchemeDetailsActivity parts = AppDriver.open(SchemeDetailsActivity.class, details);
        RecyclerView partList = parts.findViewById(R.id.rcvSchemeDetails);
        AppDriver.await(() -> partList.getAdapter() != null);
        // The current scheme lists two parts and shows both its UPI target and its points.
        assertEquals(2, partList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, parts.findViewById(R.id.acTvTargetUpi).getVisibility());
        assertEquals(View.VISIBLE, parts.findViewById(R.id.acTvPoints).getVisibility());

        // The row is fetched again instead of reusing an earlier view.
        row(schemes).findViewById(R.id.btnTransaction).performClick();
        SchemeTransactionActivity transactions = AppDriver.open(SchemeTransactionActivity.class, AppDriver.nextScreen(schemes));
        RecyclerView transactionList = transactions.findViewById(R.id.rcvSchemeTransaction);
        AppDriver.await(() -> transactionList.getAdapter() != null);
        QuizJobTest.layOut(transactionList);
        assertEquals(1, transactionList.getAdapter().getItemCount());
        // Passes if any text in the first transaction row contains "UPI-7781".
        assertEquals(true, QuizJobTest.texts(transactionList.getChildAt(0)).contains("UPI-7781"));

        // The toggle changes the list in place and relabels the header with lbl_past_schemes.
        schemes.findViewById(R.id.btnPast).performClick();
        assertEquals(schemes.getString(R.string.lbl_past_schemes), ((TextView) schemes.findViewById(R.id.tvSchemeType)).getText().toString());
        assertEquals("Spring Parts Fest", ((TextView) row(schemes).findViewById(R.id.tvSchemeTitle)).getText().toString());
        // A past scheme without a UPI target or points hides both on its details.
        row(schemes).findViewById(R.id.btnDetails).performClick();
        SchemeDetailsActivity pastParts = AppDriver.open(SchemeDetailsActivity.class, AppDriver.nextScreen(schemes));
        // Only the adapter is awaited here; the two visibilities are read as soon as it is set.
        AppDriver.await(() -> ((RecyclerView) pastParts.findViewById(R.id.rcvSchemeDetails)).getAdapter() != null);
        assertEquals(View.GONE, pastParts.findViewById(R.id.acTvTargetUpi).getVisibility());
        assertEquals(View.GONE, pastParts.findViewById(R.id.acTvPoints).getVisibility());
    }

    @Test
    public void aPastSchemesWinnerButtonOpensTheLeaderBoardInWinnerMode() {
        SchemeActivity schemes = openSchemes();
        schemes.findViewById(R.id.btnPast).performClick();
        View past = row(schemes);
        assertEquals(View.VISIBLE, past.findViewById(R.id.btnWinner).getVisibility());
        past.findViewById(R.id.btnWinner).performClick();
        Intent winners = AppDriver.nextScreen(schemes);
        // The winner button's intent carries SCREEN_FLAG "SCHEME_WINNER" into LeaderBoardActivity.
        assertEquals("SCHEME_WINNER", winners.getStringExtra("SCREEN_FLAG"));
        LeaderBoardActivity board = AppDriver.open(LeaderBoardActivity.class, winners);
        RecyclerView list = board.findViewById(R.id.rcvRedHistory);
        AppDriver.await(() -> list.getAdapter() != null);
        // Two winners are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        // Ranked by points: Sunita (65) before Ravi (40).
        assertEquals("Sunita Devi", LeaderBoardJobTest.firstRowName(list));
    }
}
