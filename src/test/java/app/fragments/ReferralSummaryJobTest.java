package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ReferralSummaryJobTest {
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

    @Test
    public void drawerEntryListsTheReferredCustomersAndSearchFiltersThem() {
        Intent home = AppDriver.logIn("9876543210", "hero@123");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, R.id.menu_referral));
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 10, "Referral"));
        ReferralSummaryFragment referrals = (ReferralSummaryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = screen.findViewById(R.id.rcv);
        AppDriver.await(() -> rows(list) == 4);

        assertEquals("Amit Sharma", cell(list, 0, R.id.actvHeader1));
        assertEquals("9811100001", cell(list, 0, R.id.actvHeader2));
        assertEquals("2024-03-02", cell(list, 0, R.id.actvHeader5));
        assertEquals("Converted", cell(list, 0, R.id.actvHeader6));
        assertEquals("ENQ-5001", cell(list, 0, R.id.tv_ref_no));
        assertEquals(View.GONE, screen.findViewById(R.id.nodata).getVisibility());

        referrals.searchView.setQuery("NEHA", false);
        AppDriver.await(() -> rows(list) == 1);
        assertEquals("Neha Verma", cell(list, 0, R.id.actvHeader1));
        referrals.searchView.setQuery("9811100003", true);
        AppDriver.await(() -> rows(list) == 1 && "Rohit Meena".equals(cell(list, 0, R.id.actvHeader1)));
        referrals.searchView.setQuery("", false);
        AppDriver.await(() -> rows(list) == 4);
    }

    @Test
    public void noReferralsShowsTheEmptyTextAndAFailedFetchIsReported() {
        Intent home = AppDriver.logIn("9123456780", "sunita#45");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, R.id.menu_referral));
        AppDriver.await(() -> screen.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rcv).getVisibility());

        Intent next = AppDriver.tapOnHome(stub, AppDriver.logIn("9876543210", "hero@123"), R.id.menu_referral);
        stub.stop();
        AppDriver.open(LaunchNextFragmentActivity.class, next);
        AppDriver.await(() -> AppDriver.alertTitled("Referral") != null);
        AlertDialog dialog = AppDriver.alertTitled("Referral");
        assertEquals("A problem occurred. Please try again.",
                ((TextView) dialog.getWindow().getDecorView().findViewById(android.R.id.message)).getText().toString());
    }
}
