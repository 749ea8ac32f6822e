/*
 * Checks the support screen reached through the drawer. The call row starts a call intent to the
 * support number, and the KYC row opens a web address with a view intent. With CALL_PHONE denied,
 * the call row instead requests that one permission with code 1001 and starts nothing.
 */
package app.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class SupportJobTest extends DrawerScreenJob {
    @Test
    public void callAndKycLinkGiveTheirIntents() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_support);
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 23, "Support"));

        screen.findViewById(R.id.tvSupportCall).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so the later call
        // reads only the KYC intent.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18001800000", call.getDataString());

        screen.findViewById(R.id.llLocatePaytmKycCentre).performClick();
        Intent kyc = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, kyc.getAction());
        assertEquals("https://www.paytmbank.com/kyc", kyc.getDataString());
    }

    @Test
    public void withoutCallPermissionTheCallAsksForIt() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_support);
        // The permission is denied after the screen opens, so only the check made at click time
        // sees it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);

        screen.findViewById(R.id.tvSupportCall).performClick();
        assertNull(AppDriver.nextScreen(screen));
        assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // 1001 must match the request code the screen passes, or this assertion fails.
        assertEquals(1001, shadowOf(screen).getLastRequestedPermission().requestCode);
    }
}
