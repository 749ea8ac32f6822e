/*
 * Tests the payment status screen opened from the drawer. The enquiry list loads, and a ticked
 * enquiry can be submitted, after which the list reloads with it marked done. Search filters the
 * list by name. Submitting with nothing ticked is refused, a user with no enquiries sees the empty
 * text, and a failed fetch shows an alert. Rows are read through DrawerScreenJob's cell, which
 * binds a fresh view holder for each position.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PaymentStatusJobTest extends DrawerScreenJob {
    @Test
    public void selectedEnquiriesAreSubmittedAndTheListReloads() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_payment_status);
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 11, "Payment Status"));
        RecyclerView list = screen.findViewById(R.id.rcv);
        // The fetch answers later, so the count is awaited. rows gives -1 until an adapter is set,
        // which never equals 2.
        AppDriver.await(() -> rows(list) == 2);
        assertEquals("Amit Sharma", cell(list, 0, R.id.actvHeader1));
        assertEquals("N", cell(list, 0, R.id.actv_paymont_done));
        assertEquals("150.0", cell(list, 0, R.id.actv_points));
        assertEquals("Rohit Meena", cell(list, 1, R.id.actvHeader1));

        // Clears the recorded dialogs so an older alert cannot end the wait below.
        ShadowAlertDialog.reset();
        // Ticks the checkbox of the first row as laid out on screen, found through the layout
        // manager rather than built by cell.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_recvied).performClick();
        AppDriver.tap(screen.findViewById(R.id.bt_submit));
        AppDriver.await(() -> AppDriver.alertTitled("Payment Status Details") != null);
        AlertDialog dialog = AppDriver.alertTitled("Payment Status Details");
        assertEquals("Congrats! Your submitted enquiry for customers Amit has been converted.", AppDriver.dialogMessage(dialog));
        // After the dialog the list is fetched again. The submitted row now reads Y and the
        // untouched one still reads N.
        AppDriver.await(() -> rows(list) == 2);
        assertEquals("Y", cell(list, 0, R.id.actv_paymont_done));
        assertEquals("N", cell(list, 1, R.id.actv_paymont_done));

        PaymentStatusFragment fragment = (PaymentStatusFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        openSearch(screen, fragment.searchView);
        // Setting the query without submitting it is enough to filter. The list drops to the one
        // row whose name matches.
        fragment.searchView.setQuery("rohit", false);
        AppDriver.await(() -> rows(list) == 1 && "Rohit Meena".equals(cell(list, 0, R.id.actvHeader1)));
    }

    @Test
    public void submitWithNoneSelectedAsksForOneAndNoEnquiriesShowsTheEmptyText() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_payment_status);
        RecyclerView list = screen.findViewById(R.id.rcv);
        AppDriver.await(() -> rows(list) == 2);
        ShadowAlertDialog.reset();
        AppDriver.tap(screen.findViewById(R.id.bt_submit));
        assertEquals("Please select one enquiry", ShadowToast.getTextOfLatestToast());
        // With no details alert shown, nothing was submitted.
        assertNull(AppDriver.alertTitled("Payment Status Details"));

        // A second user whose account has no enquiries.
        LaunchNextFragmentActivity empty = openEntry("9123456780", "sunita#45", R.id.menu_payment_status);
        AppDriver.await(() -> empty.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rcv).getVisibility());
        // The submit bar is hidden along with the empty list.
        assertEquals(View.GONE, empty.findViewById(R.id.ll_submit).getVisibility());
    }

    @Test
    public void aFailedFetchIsReported() {
        // failedFetchAlert stops the server before the screen opens, so the list request fails and
        // the screen reports it.
        AlertDialog dialog = failedFetchAlert(R.id.menu_payment_status, "Payment Status");
        assertEquals("A problem occurred. Please try again.", AppDriver.dialogMessage(dialog));
    }
}
