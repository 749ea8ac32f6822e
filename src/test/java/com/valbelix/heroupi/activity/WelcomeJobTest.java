/*
 * Clicks the welcome screen's buttons under Robolectric and checks what each one starts.
 * Robolectric's getNextStartedActivity takes intents off a queue in start order, so each click is
 * checked right after it happens. The support button's result depends on whether CALL_PHONE is
 * granted. Granted, it starts an ACTION_CALL to the support number; denied, it starts nothing and
 * requests the permission.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome screen's four buttons (WelcomeScreenClickListener). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobTest {

    @Test
    public void buttonsOpenLoginSignUpTheBookletAndTheSupportCall() {
        // Granted up front so the support click can place the call directly instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        WelcomeScreenActivity welcome = testing.AppDriver.open(WelcomeScreenActivity.class);

        welcome.findViewById(R.id.btnLogin).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        welcome.findViewById(R.id.btnSignUp).performClick();
        assertEquals(TechnicianRegistrationActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        welcome.findViewById(R.id.btnInfoBook).performClick();
        Intent booklet = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, booklet.getAction());
        assertEquals("https://portal.example/images/doc/info_booklet_en.pdf", booklet.getDataString());

        welcome.findViewById(R.id.btnSupport).performClick();
        Intent call = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The expected data is the lbl_support_phone string resource with the tel: scheme in
        // front.
        assertEquals("tel:" + welcome.getString(R.string.lbl_support_phone), call.getDataString());
    }

    @Test
    public void supportWithoutThePhonePermissionAsksForItInsteadOfCalling() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        WelcomeScreenActivity welcome = testing.AppDriver.open(WelcomeScreenActivity.class);

        welcome.findViewById(R.id.btnSupport).performClick();

        // A null next screen shows that no call or other activity was started by the click.
        assertNull(testing.AppDriver.nextScreen(welcome));
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
    }
}
