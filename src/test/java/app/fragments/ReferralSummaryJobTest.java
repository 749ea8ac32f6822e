/*
 * Checks the referral list reached through the drawer. For the first account the list holds four
 * rows, and the fragment's search view narrows them by name or phone, then restores all four on an
 * empty query. The second test covers an account with no referrals, where the empty text replaces
 * the list, and a failed fetch reported in an alert.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ReferralSummaryJobTest extends DrawerScreenJob {
    @Test
    public void drawerEntryListsTheReferredCustomersAndSearchFiltersThem() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_referral);
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 10, "Referral"));
        ReferralSummaryFragment referrals = (ReferralSummaryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = screen.findViewById(R.id.rcv);
        // rows and cell come from DrawerScreenJob. Waiting on the row count lets the list fill
        // after the fetch returns.
        AppDriver.await(() -> rows(list) == 4);

        assertEquals("Amit Sharma", cell(list, 0, R.id.actvHeader1));
        assertEquals("9811100001", cell(list, 0, R.id.actvHeader2));
        assertEquals("2024-03-02", cell(list, 0, R.id.actvHeader5));
        assertEquals("Converted", cell(list, 0, R.id.actvHeader6));
        assertEquals("ENQ-5001", cell(list, 0, R.id.tv_ref_no));
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());

        // The search view is expanded before any query is set on it.
        openSearch(screen, referrals.searchView);
        // An upper-case query still finds the one matching name, so the filter ignores case.
        referrals.searchView.setQuery("NEHA", false);
        AppDriver.await(() -> rows(list) == 1);
        assertEquals("Neha Verma", cell(list, 0, R.id.actvHeader1));
        // A phone number, submitted this time, also narrows the list to one row, so the filter
        // reads the number column too.
        referrals.searchView.setQuery("9811100003", true);
        AppDriver.await(() -> rows(list) == 1 && "Rohit Meena".equals(cell(list, 0, R.id.actvHeader1)));
        // An empty query brings back all four rows.
        referrals.searchView.setQuery("", false);
        AppDriver.await(() -> rows(list) == 4);
    }

    @Test
    public void noReferralsShowsTheEmptyTextAndAFailedFetchIsReported() {
        LaunchNextFragmentActivity screen = openEntry("9123456780", "sunita#45", R.id.menu_referral);
        AppDriver.await(() -> screen.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rcv).getVisibility());

        AlertDialog dialog = failedFetchAlert(R.id.menu_referral, "Referral");
        assertEquals("A problem occurred. Please try again.", AppDriver.dialogMessage(dialog));
    }
}
