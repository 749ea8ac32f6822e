/*
 * Signs up a new technician through the API, logs in as them and follows the home screen's
 * redirect to the workshop form. The form is then submitted step by step to bring up each
 * validation toast in turn: missing name, missing state, a rejected pin code, then a valid one
 * that saves and returns to home. The last assertion reads the user data back from the API to
 * confirm the server recorded the workshop as filled in.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static testing.AppDriver.type;

import android.content.Intent;
import android.widget.Spinner;

import api.ApiClient;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.TechnicianRegDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** A technician without workshop details is sent to WorkShopDetailsActivity after login; saving them opens home. */
@RunWith(RobolectricTestRunner.class)
public class WorkShopDetailsJobTest extends AppDriver.StubJob {
    public WorkShopDetailsJobTest() {
        super("fcm-token-workshop");
    }

    /** A technician who signed up (the new account's password is its OTP) and so has no workshop yet. */
    private String signedUpTechnician(String mobile) throws Exception {
        TechnicianRegDetails details = new TechnicianRegDetails();
        details.setMobileNo(mobile);
        // The OTP only has to be issued; its value is read back from stub.otpFor rather than from
        // this response.
        ApiClient.getService().sendOtp(details).execute();
        String otp = stub.otpFor(mobile);
        details.setOtp(otp);
        details.setTechName("Kiran");
        // A code of "0" is the success answer that the rest of the test relies on.
        assertEquals("0", ApiClient.getService().registerTechnician(details).execute().body().getCode());
        return otp;
    }

    @Test
    public void userWithoutWorkshopFillsTheFormAndGoesHome() throws Exception {
        String password = signedUpTechnician("9000000003");
        NewHomeActivity home = HomeJobTest.buildHome(stub, AppDriver.logIn("9000000003", password));
        // A one-slot array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        AppDriver.await(() -> (next[0] = AppDriver.nextScreen(home)) != null
                && next[0].getComponent().getClassName().equals(WorkShopDetailsActivity.class.getName()));
        WorkShopDetailsActivity form = AppDriver.open(WorkShopDetailsActivity.class, next[0]);
        Spinner states = form.findViewById(R.id.spState);
        AppDriver.await(() -> states.getAdapter().getCount() > 1);

        form.findViewById(R.id.btnSubmit).performClick();
        // Each submit stops at the first failing check, so the toasts come in the form's check
        // order: name, then state, then pin code.
        assertEquals(form.getString(R.string.enter_workshop_name), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etWorkshopName, "Kiran Auto Works");
        type(form, R.id.etWorkshopAddress, "12 Mall Road");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.select_state_name), ShadowToast.getTextOfLatestToast());

        SignUpJobTest.select(stub, states, "Himachal Pradesh");
        SignUpJobTest.select(stub, form.findViewById(R.id.spDistrict), "Shimla");
        SignUpJobTest.select(stub, form.findViewById(R.id.spCity), "Shimla City");
        type(form, R.id.etPinCode, "071001");
        form.findViewById(R.id.btnSubmit).performClick();
        // 071001 differs from the accepted 171001 only in its leading 0.
        assertEquals(form.getString(R.string.enter_valid_pincode), ShadowToast.getTextOfLatestToast());

        type(form, R.id.etPinCode, "171001");
        form.findViewById(R.id.btnSubmit).performClick();
        Intent saved = AppDriver.awaitNextScreen(form);
        assertEquals(NewHomeActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("Workshop details saved", ShadowToast.getTextOfLatestToast());
        String userData = ApiClient.getService().getEncryptedUserDetails().execute().body().getUserData();
        assertEquals("1", com.google.gson.JsonParser.parseString(userData).getAsJsonObject().get("checkWorkshopDetails").getAsString());
    }
}
