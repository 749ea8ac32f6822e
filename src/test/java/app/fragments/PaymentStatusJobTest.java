package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import loyalty.stub.LoyaltyStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PaymentStatusJobTest {
    private LoyaltyStubServer stub;

    @Before
    public void start() throws Exception {
        stub = AppDriver.startStub();
        AppDriver.firebaseHost("fcm-token-screens");
        // The device's id, which the login registers and the home compares with the one the server holds.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60");
    }

    @After
    public void stop() {
        stub.stop();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** What the row at that position shows in the view with that id (bound as the list binds it). */
    @SuppressWarnings("unchecked")
    private static String cell(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.getWindow().getDecorView().findViewById(android.R.id.message)).getText().toString();
    }

    private LaunchNextFragmentActivity open(String user, String password) {
        Intent home = AppDriver.logIn(user, password);
        return AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, R.id.menu_payment_status));
    }

    @Test
    public void selectedEnquiriesAreSubmittedAndTheListReloads() {
        LaunchNextFragmentActivity screen = open("9876543210", "hero@123");
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 11, "Payment Status"));
        RecyclerView list = screen.findViewById(R.id.rcv);
        AppDriver.await(() -> rows(list) == 2);
        assertEquals("Amit Sharma", cell(list, 0, R.id.actvHeader1));
        assertEquals("N", cell(list, 0, R.id.actv_paymont_done));
        assertEquals("150.0", cell(list, 0, R.id.actv_points));
        assertEquals("Rohit Meena", cell(list, 1, R.id.actvHeader1));

        ShadowAlertDialog.reset();
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.cb_recvied).performClick();
        AppDriver.tap(screen.findViewById(R.id.bt_submit));
        AppDriver.await(() -> AppDriver.alertTitled("Payment Status Details") != null);
        AlertDialog dialog = AppDriver.alertTitled("Payment Status Details");
        assertEquals("Congrats! Your submitted enquiry for customers Amit has been converted.", message(dialog));
        AppDriver.await(() -> rows(list) == 2);
        assertEquals("Y", cell(list, 0, R.id.actv_paymont_done));
        assertEquals("N", cell(list, 1, R.id.actv_paymont_done));

        PaymentStatusFragment fragment = (PaymentStatusFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.searchView.setQuery("rohit", false);
        AppDriver.await(() -> rows(list) == 1 && "Rohit Meena".equals(cell(list, 0, R.id.actvHeader1)));
    }

    @Test
    public void submitWithNoneSelectedAsksForOneAndNoEnquiriesShowsTheEmptyText() {
        LaunchNextFragmentActivity screen = open("9876543210", "hero@123");
        RecyclerView list = screen.findViewById(R.id.rcv);
        AppDriver.await(() -> rows(list) == 2);
        ShadowAlertDialog.reset();
        AppDriver.tap(screen.findViewById(R.id.bt_submit));
        assertEquals("Please select one enquiry", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.alertTitled("Payment Status Details"));

        LaunchNextFragmentActivity empty = open("9123456780", "sunita#45");
        AppDriver.await(() -> empty.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rcv).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.ll_submit).getVisibility());
    }

    @Test
    public void aFailedFetchIsReported() {
        Intent next = AppDriver.tapOnHome(stub, AppDriver.logIn("9876543210", "hero@123"), R.id.menu_payment_status);
        stub.stop();
        AppDriver.open(LaunchNextFragmentActivity.class, next);
        AppDriver.await(() -> AppDriver.alertTitled("Payment Status") != null);
        AlertDialog dialog = AppDriver.alertTitled("Payment Status");
        assertEquals("A problem occurred. Please try again.", message(dialog));
    }
}
