/*
 * Walks the two-page complete-registration form that opens with a number that sign-up has
 * validated. openForm registers the number through the API and opens the form with the intent
 * SignUpJobTest.validateMobile returns. The first test covers the prefilled number, the state list
 * and the PAN and referral checks. The second fills both pages, feeds two gallery photos through
 * pickFromGallery, verifies the Aadhaar number by OTP and submits. It checks that exactly one
 * completion request reaches the server and that closing the result dialog finishes the form,
 * reading a toast each time Next or Submit is pressed early.
 */
package com.valbelix.heroupi.activity.completeRegistration;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;
import static testing.AppDriver.text;
import static testing.AppDriver.type;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import api.ApiClient;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.SignUpJobTest;
import com.valbelix.loyaltylibrary.modal.TechnicianRegDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** The complete-registration form that sign-up's validated number opens. */
@RunWith(RobolectricTestRunner.class)
public class CompleteRegistrationJobTest extends AppDriver.StubJob {
    private CompleteRegistrationActivity2 openForm(String mobile) throws Exception {
        TechnicianRegDetails details = new TechnicianRegDetails();
        details.setMobileNo(mobile);
        // The OTP is sent first so that stub.otpFor has one to return for this number.
        ApiClient.getService().sendOtp(details).execute();
        details.setOtp(stub.otpFor(mobile));
        details.setTechName("Ramesh");
        details.setWorkShopName("Ramesh Garage");
        ApiClient.getService().registerTechnician(details).execute();
        CompleteRegistrationActivity2 form = AppDriver.open(CompleteRegistrationActivity2.class, SignUpJobTest.validateMobile(stub, mobile));
        Spinner states = form.findViewById(R.id.spState);
        // The null check comes first because the adapter may not be set yet while the states load,
        // and counting rows on a null adapter would throw.
        AppDriver.await(() -> states.getAdapter() != null && states.getAdapter().getCount() > 1);
        return form;
    }

    @Test
    public void formShowsTheSignedUpNumberAndChecksPanAndReferral() throws Exception {
        CompleteRegistrationActivity2 form = openForm("9000000004");
        assertEquals("9000000004", text(form, R.id.etMobileNo));
        // The picker's own prompt, then each served state once.
        android.widget.SpinnerAdapter states = ((Spinner) form.findViewById(R.id.spState)).getAdapter();
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < states.getCount(); i++) {
            rows.add(String.valueOf(states.getItem(i)));
        }
        assertEquals(java.util.Arrays.asList(form.getString(R.string.select_state), "Rajasthan", "Himachal Pradesh"), rows);

        ((EditText) form.findViewById(R.id.etPanCardNoCmpR)).setText("ABCDE1234F");
        AppDriver.await(() -> "Verified".equals(text(form, R.id.tvPANverified)));
        assertEquals(1, form.stateIndex);

        ((EditText) form.findViewById(R.id.etTechMobileNo)).setText("9876543210");
        // A registered referrer's number shows who referred; an unknown number shows a message and
        // clears the field, as the last assert checks.
        AppDriver.await(() -> text(form, R.id.tvTechMobverified).equals("Referred by Ravi Kumar"));
        ((EditText) form.findViewById(R.id.etTechMobileNo)).setText("9000000099");
        AppDriver.await(() -> text(form, R.id.tvTechMobverified).equals("No technician is registered with this number"));
        assertEquals("", text(form, R.id.etTechMobileNo));
    }

    /** Feeds the gallery's answer to the picker the section's row opens, as the host does with the picked image. */
    private static void pickFromGallery(CompleteRegistrationActivity2 form, int rowId) {
        // The row opens a chooser whose first item starts an ACTION_PICK for a result, which
        // stands for the gallery.
        form.findViewById(rowId).performClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 40 by 30 JPEG is built in memory so the form has real image bytes to decode.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Ending the Uri with rowId gives each section its own content address, so the two picks
        // never share one stream.
        Uri picked = Uri.parse("content://media/external/images/media/" + rowId);
        shadowOf(form.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(jpeg.toByteArray()));
        // The gallery's answer is RESULT_OK with the picked Uri as data; idling the main looper
        // afterwards runs whatever the form posted while handling it.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void detailsPhotosAndAadhaarCheckCompleteTheRegistration() throws Exception {
        // As on a device, a spinner tells its listener of a pick on its next layout, with the picked row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            completeRegistration();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private void completeRegistration() throws Exception {
        CompleteRegistrationActivity2 form = openForm("9000000005");
        type(form, R.id.etName, "Ramesh");
        type(form, R.id.etWorkshopName, "Ramesh Garage");
        ((Spinner) form.findViewById(R.id.spCustomerType)).setSelection(1);
        type(form, R.id.etWorkshopAdress, "4 Mall Road");
        SignUpJobTest.select(stub, form.findViewById(R.id.spState), "Himachal Pradesh");
        SignUpJobTest.select(stub, form.findViewById(R.id.spDistrict), "Shimla");
        SignUpJobTest.select(stub, form.findViewById(R.id.spCity), "Shimla City");
        // The pin code's lookup finds the same state, which stays picked with its district and city.
        type(form, R.id.etPinCode, "171001");
        // A non-null districtId on pinCodeMaster shows that the pin code lookup has answered.
        AppDriver.await(() -> form.pinCodeMaster.getDistrictId() != null);
        assertEquals("Himachal Pradesh", String.valueOf(((Spinner) form.findViewById(R.id.spState)).getSelectedItem()));
        assertEquals("Shimla City", String.valueOf(((Spinner) form.findViewById(R.id.spCity)).getSelectedItem()));
        ((Spinner) form.findViewById(R.id.spMaritalStatus)).setSelection(2);

        form.findViewById(R.id.btnNext_complete_reg).performClick();
        // Next refuses to leave the first page until a date of birth is set.
        assertEquals(form.getString(R.string.enter_date_of_birth), ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.etDateOfBirth).performClick();
        android.app.DatePickerDialog birth = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Months count from 0, so this picks 15 July 1990; only the year is checked because the
        // shown format is left to the form.
        birth.updateDate(1990, 6, 15);
        birth.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, text(form, R.id.etDateOfBirth).contains("1990"));
        form.findViewById(R.id.btnNext_complete_reg).performClick();
        // The payment-details layout becomes visible once the first page passes its checks.
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.ll_payment_details_page).getVisibility());
        assertEquals("Bank Transfer", text(form, R.id.etRedemptionMode));

        ((Spinner) form.findViewById(R.id.spAddressProof)).setSelection(1);
        type(form, R.id.etAddressProofNumber, "123412341234");
        type(form, R.id.etBankName, "State Bank");
        type(form, R.id.etIfscCode, "SBIN0001234");
        type(form, R.id.etAccountHolderName, "Ramesh");
        type(form, R.id.etAccountNo, "001234567890");
        ((android.widget.CheckBox) form.findViewById(R.id.chkTAC)).setChecked(true);
        ((android.widget.CheckBox) form.findViewById(R.id.chkTACDetails)).setChecked(true);
        // With payment details filled in but no photo, Submit stops at the photo check.
        form.findViewById(R.id.btnSubmit_complete_Registration).performClick();
        assertEquals(form.getString(R.string.please_upload_photo), ShadowToast.getTextOfLatestToast());

        pickFromGallery(form, R.id.ll_UploadProfileCard);
        pickFromGallery(form, R.id.ll_UploadIdCard);
        // Each picked photo is kept, resized, as its section's upload part.
        assertEquals(true, ((com.valbelix.loyaltylibrary.modal.FileUploader) form.profileDetails.fileUploader).getProfilePhoto() != null);
        assertEquals(true, ((com.valbelix.loyaltylibrary.modal.FileUploader) form.idDetails.fileUploader).getIdPhoto() != null);
        // With the photo in, the form still needs the Aadhaar number verified (its OTP check) before it uploads.
        form.findViewById(R.id.btnSubmit_complete_Registration).performClick();
        assertEquals("Aadhar number not verified", ShadowToast.getTextOfLatestToast());
        // The Aadhaar field stays editable until an OTP is generated; the await below sees it
        // locked once the OTP goes out.
        assertEquals(true, form.findViewById(R.id.etAddressProofNumber).isEnabled());

        // The Aadhaar OTP goes to the holder; a wrong one is refused, the one sent verifies the number.
        form.findViewById(R.id.btnGenerateOtp).performClick();
        AppDriver.await(() -> !form.findViewById(R.id.etAddressProofNumber).isEnabled());
        String otp = stub.otpFor(form.customerType);
        // Choosing 111111 when the real OTP is 000000 guarantees that the first try is wrong.
        type(form, R.id.etEnterOtp, otp.equals("000000") ? "111111" : "000000");
        form.findViewById(R.id.btnVerifyOtp).performClick();
        AppDriver.await(() -> "Aadhaar not verified".equals(text(form, R.id.tvAadharVerified)));
        type(form, R.id.etEnterOtp, otp);
        form.findViewById(R.id.btnVerifyOtp).performClick();
        // districtIndex reaching 1 is what the test waits on before reading the verified label.
        AppDriver.await(() -> form.districtIndex == 1);
        assertEquals("Verified", text(form, R.id.tvAadharVerified));

        // Submit uploads the photos, then completes the registration; its answer shows in a dialog.
        form.findViewById(R.id.btnSubmit_complete_Registration).performClick();
        // A count of exactly 1 shows that Submit sent one completion request.
        AppDriver.await(() -> stub.answered("user/completeUserRegistrationDetails/data.json") == 1);
        AppDriver.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvErrorMsg) != null);
        assertEquals("Registration completed for Ramesh", ((TextView) org.robolectric.shadows.ShadowDialog
                .getLatestDialog().findViewById(R.id.tvErrorMsg)).getText().toString());
        // The account the stub holds for this number now carries registrationCompleted.
        assertEquals(true, loyalty.stub.StubAccounts.account(stub, "9000000005").has("registrationCompleted"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        // Closing the result dialog finishes the form.
        assertEquals(true, form.isFinishing());
    }
}
