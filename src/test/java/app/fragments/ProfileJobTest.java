package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
public class ProfileJobTest {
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerEntryShowsEachProfileValueUnderItsOwnLabel() {
        Intent home = AppDriver.logIn("9876543210", "hero@123");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, R.id.menu_profile));
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 20, "Profile"));
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        AppDriver.await(() -> root.findViewById(R.id.sp_education).getVisibility() == View.GONE);

        assertEquals("Diploma", text(root, R.id.tv_education));
        assertEquals("25000", text(root, R.id.tv_month_consumption));
        assertEquals("120", text(root, R.id.tv_vech_per_month));
        assertEquals(View.GONE, root.findViewById(R.id.bt_deactivate).getVisibility());
    }

    @Test
    public void aNewProfileIsNotFetchedAndAFailedFetchIsReported() {
        // Sunita's profile tag is 0: the form stays open for entry and nothing is fetched.
        Intent home = AppDriver.logIn("9123456780", "sunita#45");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, R.id.menu_profile));
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        assertEquals("Education", text(root, R.id.tv_education));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sp_education).getVisibility());

        // Ravi's profile is fetched; with the server gone the failure is shown.
        Intent next = AppDriver.tapOnHome(stub, AppDriver.logIn("9876543210", "hero@123"), R.id.menu_profile);
        stub.stop();
        AppDriver.open(LaunchNextFragmentActivity.class, next);
        AppDriver.await(() -> AppDriver.alertTitled("Profile") != null);
        AlertDialog dialog = AppDriver.alertTitled("Profile");
        assertEquals("A problem occurred. Please try again.", text(dialog.getWindow().getDecorView(), android.R.id.message));
    }
}
