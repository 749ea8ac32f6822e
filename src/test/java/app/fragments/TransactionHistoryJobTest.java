/*
 * Checks the transaction list reached from the home tile: a header and three rows for the first
 * account. It also checks that the drawer entry builds an intent with the same screen flag, and
 * that the standalone activity hosts the same list. row joins one row's three cells with " | " so
 * each row is checked in a single assertion. The second test covers an account with no
 * transactions and a failed fetch.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static testing.AppDriver.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;
import com.valbelix.heroupi.activity.TransactionHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobTest extends DrawerScreenJob {
    /** The row's cells in the header's order: coupon, points, date. */
    private static String row(ListView list, int position) {
        // Asks the adapter for a new view with no recycled view, so any position can be read
        // whichever rows the ListView has laid out.
        View row = list.getAdapter().getView(position, null, list);
        return text(row, R.id.actvSmsAmount) + " | " + text(row, R.id.actvpointsAmount) + " | " + text(row, R.id.actvMonth);
    }

    @Test
    public void homeTileAndDrawerEntryListTheUsersTransactions() {
        Intent home = AppDriver.logIn("9876543210", "hero@123");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, R.id.llTransaction));
        assertEquals("Transaction History", screen.getSupportActionBar().getTitle().toString());
        ListView list = screen.findViewById(R.id.list);
        AppDriver.await(() -> list.getAdapter() != null);

        View header = screen.findViewById(R.id.header);
        assertEquals("Coupon | Points | Date", text(header, R.id.actvHeader1) + " | " + text(header, R.id.actvHeader2) + " | " + text(header, R.id.actvHeader3));
        // The first account has three transactions, so rows 0 and 2 below are the first and last.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("HMC-7731-AX | 50 | 2024-02-11", row(list, 0));
        assertEquals("HMC-7810-KD | 120 | 2024-03-01", row(list, 2));
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());

        // Only the intent is checked here. Its flag is the same title the tile's screen shows.
        Intent fromDrawer = AppDriver.tapOnHome(stub, home, R.id.menu_transaction_history);
        assertEquals("Transaction History", fromDrawer.getStringExtra("SCREEN_FLAG"));

        // TransactionHistoryActivity (which nothing in the app starts) hosts the same list.
        TransactionHistoryActivity activity = AppDriver.open(TransactionHistoryActivity.class);
        ListView other = activity.findViewById(R.id.list);
        AppDriver.await(() -> other.getAdapter() != null);
        // Row 1 is the middle of the same three rows, the one the first screen's checks skipped.
        assertEquals("HMC-7744-BQ | 75 | 2024-02-19", row(other, 1));
    }

    @Test
    public void noTransactionsShowsTheEmptyTextAndAFailedFetchIsReported() {
        // Here openEntry is given the home tile's id rather than a drawer entry.
        LaunchNextFragmentActivity screen = openEntry("9123456780", "sunita#45", R.id.llTransaction);
        AppDriver.await(() -> screen.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.list).getVisibility());

        AlertDialog dialog = failedFetchAlert(R.id.llTransaction, "Transaction History");
        assertEquals("A problem occurred. Please try again.", AppDriver.dialogMessage(dialog));
    }
}
