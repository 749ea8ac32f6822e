/*
 * Checks the profile screen reached through the drawer. For an account whose profile exists, the
 * fetched values fill their fields once the education spinner is hidden, and this also works with
 * location permissions denied. For an account with profile tag 0, the entry form stays open and
 * nothing is filled in. openEntry and failedFetchAlert come from DrawerScreenJob.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppDriver.text;

import android.app.AlertDialog;
import android.view.View;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends DrawerScreenJob {
    @Test
    public void drawerEntryShowsEachProfileValueUnderItsOwnLabel() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_profile);
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 20, "Profile"));
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        // The spinner going GONE marks fetched data replacing the form. Before that, tv_education
        // still reads its label text, as the third test shows.
        AppDriver.await(() -> root.findViewById(R.id.sp_education).getVisibility() == View.GONE);

        assertEquals("Diploma", text(root, R.id.tv_education));
        assertEquals("25000", text(root, R.id.tv_month_consumption));
        assertEquals("120", text(root, R.id.tv_vech_per_month));
        // Once a fetched profile is shown, the deactivate button is hidden for this account.
        assertEquals(View.GONE, root.findViewById(R.id.bt_deactivate).getVisibility());
    }

    @Test
    public void theProfileIsFetchedWithoutLocationPermission() {
        // Permissions are denied before the screen opens, so the fragment meets the denial from
        // the start. The fetch must still happen for the assertion below to pass.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_profile);
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        AppDriver.await(() -> root.findViewById(R.id.sp_education).getVisibility() == View.GONE);
        assertEquals("Diploma", text(root, R.id.tv_education));
    }

    @Test
    public void aNewProfileIsNotFetchedAndAFailedFetchIsReported() {
        // Sunita's profile tag is 0: the form stays open for entry and nothing is fetched.
        LaunchNextFragmentActivity screen = openEntry("9123456780", "sunita#45", R.id.menu_profile);
        View root = screen.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        // "Education" is the field's own label, not a value, which shows nothing was fetched into
        // it.
        assertEquals("Education", text(root, R.id.tv_education));
        assertEquals(View.VISIBLE, root.findViewById(R.id.sp_education).getVisibility());

        // Ravi's profile is fetched; with the server gone the failure is shown.
        AlertDialog dialog = failedFetchAlert(R.id.menu_profile, "Profile");
        assertEquals("A problem occurred. Please try again.", AppDriver.dialogMessage(dialog));
    }
}
