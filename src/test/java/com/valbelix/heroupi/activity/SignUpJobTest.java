package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.AppDriver.type;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;

import io.paperdb.Paper;

import java.time.Duration;

import loyalty.stub.LoyaltyStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** Sign-up (TechnicianRegistrationActivity): OTP, resend timer, register, then the complete-registration OTP section. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest extends AppDriver.StubJob {
    public static TechnicianRegistrationActivity openSignUp() {
        WelcomeScreenActivity welcome = AppDriver.open(WelcomeScreenActivity.class);
        welcome.findViewById(R.id.btnSignUp).performClick();
        TechnicianRegistrationActivity signUp = AppDriver.open(TechnicianRegistrationActivity.class, AppDriver.nextScreen(welcome));
        AppDriver.await(() -> signUp.stateSpinner.getAdapter().getCount() > 1);
        return signUp;
    }

    public static void select(Spinner spinner, String name) {
        AppDriver.await(() -> position(spinner, name) >= 0);
        // As on a device: the listener hears of the pick on the next layout, with the selected row's view
        // (Robolectric's own shortcut would call it at once with no view).
        String shortcutOff = System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position(spinner, name));
        } finally {
            if (shortcutOff == null) {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
        }
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Picks a row as on a device, where the server answers the list the pick asks for only after the next frames are
     * drawn (a round trip takes longer than a frame): the stand-in answers one request at a time, holding its own lock.
     */
    public static void select(LoyaltyStubServer stub, Spinner spinner, String name) {
        AppDriver.await(() -> position(spinner, name) >= 0);
        synchronized (stub) {
            select(spinner, name);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(((StateDistrictCity) spinner.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static void awaitToast(String text) {
        AppDriver.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The validate-mobile section: OTP for a signed-up number, then its stored registration opens the form. */
    public static Intent validateMobile(LoyaltyStubServer stub, String mobile) {
        TechnicianRegistrationActivity screen = openSignUp();
        type(screen, R.id.etValidateMobileNumber, mobile);
        screen.findViewById(R.id.btnGenOtpCompReg).performClick();
        AppDriver.await(() -> screen.submitCompRegLayout.getVisibility() == View.VISIBLE);
        type(screen, R.id.etEnterOtp_complete_Registration, stub.otpFor(mobile));
        screen.findViewById(R.id.btnValidateMobile).performClick();
        return AppDriver.awaitNextScreen(screen);
    }

    @Test
    public void signUpWithOtpRegistersAndTheValidatedNumberOpensCompleteRegistration() {
        TechnicianRegistrationActivity signUp = openSignUp();
        // The install-referrer client connected on creation; this device has no Play Store, which the listener hears (2).
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("InstallReferrer").stream()
                .anyMatch(log -> log.msg.equals("setup finished with code 2")));
        type(signUp, R.id.etName, "Mohan Lal");
        type(signUp, R.id.etWorkshopName, "Mohan Motors");
        type(signUp, R.id.etPinCode, "302001");
        select(signUp.stateSpinner, "Rajasthan");
        select(signUp.districtSpinner, "Jaipur");
        select(signUp.citySpinner, "Sanganer");
        type(signUp, R.id.etMobileNo, "9000000001");

        signUp.generateOtpButton.performClick();
        AppDriver.await(() -> signUp.submitLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, signUp.generateOtpButton.getVisibility());
        String firstOtp = stub.otpFor("9000000001");
        assertNotNull(firstOtp);
        // The 60 s countdown shows the seconds left, then ends and hides its text.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(signUp.secondsView.getText().toString().endsWith(" seconds."));
        assertTrue(Integer.parseInt(signUp.secondsView.getText().toString().split(" ")[0]) <= 40);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals(View.GONE, signUp.secondsView.getVisibility());
        assertTrue(signUp.resendOtpButton.isEnabled());

        // Resend: disabled while a new OTP is sent, then a new countdown runs.
        signUp.resendOtpButton.performClick();
        assertFalse(signUp.resendOtpButton.isEnabled());
        AppDriver.await(() -> signUp.secondsView.getVisibility() == View.VISIBLE);
        String otp = stub.otpFor("9000000001");

        type(signUp, R.id.etOTP, otp);
        signUp.findViewById(R.id.btnNext).performClick();
        awaitToast("Registration successful ");
        assertTrue(signUp.isFinishing());

        Intent form = validateMobile(stub, "9000000001");
        assertEquals(CompleteRegistrationActivity2.class.getName(), form.getComponent().getClassName());
        RegisterUserDetails stored = Paper.book().read("user_registration");
        assertEquals("Mohan Lal", stored.getTechName());
        assertEquals("Mohan Motors", stored.getWorkShopName());
        assertEquals("112", stored.getCityId());
        assertNotEquals("9000000001", stored.getMobileNo()); // stored encrypted
    }

    @Test
    public void invalidFieldsWrongOtpAndRegisteredNumbersAreRefused() {
        TechnicianRegistrationActivity signUp = openSignUp();
        type(signUp, R.id.etMobileNo, "12345");
        signUp.generateOtpButton.performClick();
        assertEquals(signUp.getString(R.string.error_valid_mobi_num), ShadowToast.getTextOfLatestToast());

        type(signUp, R.id.etMobileNo, "9876543210");
        signUp.generateOtpButton.performClick();
        awaitToast("This mobile number is already registered");

        type(signUp, R.id.etMobileNo, "9000000002");
        signUp.generateOtpButton.performClick();
        AppDriver.await(() -> signUp.submitLayout.getVisibility() == View.VISIBLE);
        type(signUp, R.id.etName, "Asha");
        type(signUp, R.id.etWorkshopName, "Asha Auto");
        type(signUp, R.id.etPinCode, "302001");
        signUp.findViewById(R.id.btnNext).performClick();
        assertEquals(signUp.getString(R.string.select_state_name), ShadowToast.getTextOfLatestToast());

        select(signUp.stateSpinner, "Rajasthan");
        select(signUp.districtSpinner, "Jaipur");
        select(signUp.citySpinner, "Jaipur City");
        String otp = stub.otpFor("9000000002");
        type(signUp, R.id.etOTP, otp.equals("111111") ? "222222" : "111111");
        signUp.findViewById(R.id.btnNext).performClick();
        awaitToast("Verify the OTP first ");
        assertFalse(signUp.isFinishing());

        // A number whose registration is complete does not open the form again.
        TechnicianRegistrationActivity section = openSignUp();
        type(section, R.id.etValidateMobileNumber, "9876543210");
        section.findViewById(R.id.btnGenOtpCompReg).performClick();
        awaitToast("This mobile number is already registered");
    }
}
