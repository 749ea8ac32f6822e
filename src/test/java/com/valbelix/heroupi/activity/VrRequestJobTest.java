/*
 * Tests the vehicle referral form against the stub server and Robolectric's location shadow.
 * Before each test, start logs in and keeps the LocationManager. deviceAt sets one last-known fix
 * for every provider, and open waits until the model and dealer spinners have loaded. select picks
 * entries with setSelection(position, false). referrals reads the account's "referredCustomers"
 * array, which holds four entries before any submit, so its size shows whether a request went out.
 * The progress dialog shown while submitting is itself an AlertDialog, so the waits after a submit
 * skip it and wait for the answer's dialog.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.HeroModel;

import loyalty.stub.StubAccounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class VrRequestJobTest extends AppDriver.StubJob {
    /**
     * Set before each test; used to place the device's fix and to switch providers off and on.
     */
    private LocationManager locations;

    @Before
    public void start() throws Exception {
        AppDriver.logIn("9876543210", "hero@123");
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device's last fix, as the host's location service gives it. */
    private void deviceAt(double latitude, double longitude) {
        // The same fix is set for every provider, so the form reads it from whichever provider it
        // asks.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        for (String provider : locations.getAllProviders()) {
            shadowOf(locations).setLastKnownLocation(provider, fix);
        }
    }

    /** Opens the form as the home's "vehicle referral" entry does and waits for models, districts and dealers. */
    private VrRequestActivity open() {
        VrRequestActivity form = AppDriver.open(VrRequestActivity.class);
        // Both counts must exceed 1; at least for models, position 0 is the "Select Model" prompt,
        // not a choice.
        AppDriver.await(() -> form.modelSpinner.getCount() > 1 && form.dealerSpinner.getCount() > 1);
        return form;
    }

    private void fill(VrRequestActivity form, String first, String last, String mobile, String age) {
        form.et_firstname.setText(first);
        form.et_lastname.setText(last);
        form.et_mobile.setText(mobile);
        form.et_age.setText(age);
    }

    /**
     * With animate false, the selection listener is called once, after layout, instead of also
     * being called at once.
     */
    private void select(Spinner spinner, int position) {
        // Without animation Robolectric reports the pick once, after layout, as a device does.
        spinner.setSelection(position, false);
        AppDriver.await(() -> true);
    }

    private JsonArray referrals() {
        return StubAccounts.account(stub, "9876543210").getAsJsonArray("referredCustomers");
    }

    @Test
    public void filledFormIsSubmittedWithDealerAndLocationAndStored() {
        deviceAt(26.9124, 75.7873);
        VrRequestActivity form = open();

        // Districts of the user's state; the first (Jaipur) loaded its dealers, another district loads its own.
        assertEquals("Jaipur", form.spinner_district.getSelectedItem().toString());
        assertEquals("Select Model", ((HeroModel) form.modelSpinner.getItemAtPosition(0)).getModel());
        // Jaipur's dealer spinner has three entries.
        assertEquals(3, form.dealerSpinner.getCount());
        // Picking another district reloads the dealers; the wait checks the entry at position 1,
        // and switching back restores Jaipur's dealers.
        select(form.spinner_district, 1);
        AppDriver.await(() -> "Lake City Hero".equals(form.dealerSpinner.getItemAtPosition(1).toString()));
        select(form.spinner_district, 0);
        AppDriver.await(() -> "Jaipur Hero Motors".equals(form.dealerSpinner.getItemAtPosition(1).toString()));

        // Model 2 is "Passion Pro" and dealer 2 is "Sanganer Two Wheelers" with code RJ-JP-02, as
        // the assertions below confirm.
        select(form.modelSpinner, 2);
        select(form.dealerSpinner, 2);
        // The state and district text fields are filled after the dealer is picked, not at once.
        AppDriver.await(() -> form.et_statename.length() > 0);
        assertEquals("Rajasthan", form.et_statename.getText().toString());
        assertEquals("Jaipur", form.et_district.getText().toString());

        // The date picker: a past date is refused, a later one is written as MM/dd/yyyy.
        form.findViewById(R.id.et_purchasedate).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // onDateSet is called directly. A date a year before purchaseYear is refused with a toast.
        form.onDateSet(null, form.purchaseYear - 1, 0, 1);
        assertEquals("Previous date is not allowed", ShadowToast.getTextOfLatestToast());
        // Month 2 is March, zero-based, so day 7 is written month first: "03/07/" followed by the
        // year.
        form.onDateSet(null, form.purchaseYear + 1, 2, 7);
        assertEquals("03/07/" + (form.purchaseYear + 1), form.et_purchasedate.getText().toString());

        // The terms open in a dialog.
        form.etTermsAndConditions.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // "Exchange": Yes has its room on the screen and is picked.
        assertTrue(form.findViewById(R.id.radioyes).getWidth() > 0);
        form.findViewById(R.id.radioyes).performClick();

        fill(form, "Anil", "Sharma", "9812345670", "34");
        form.findViewById(R.id.bt_submit).performClick();
        // The progress dialog is an AlertDialog too: wait for the answer's dialog.
        AppDriver.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));

        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Referral VR-101-5 for Anil Sharma sent to Sanganer Two Wheelers", AppDriver.dialogMessage(result));
        // Ravi's four earlier referrals, then this one.
        assertEquals(5, referrals().size());
        // Index 4 is the new referral, appended after the four existing ones.
        JsonObject referral = referrals().get(4).getAsJsonObject();
        assertEquals("Passion Pro", referral.get("modelInterestedIn").getAsString());
        assertEquals("RJ-JP-02", referral.get("dealerCode").getAsString());
        // The coordinates set by deviceAt are stored as strings.
        assertEquals("26.9124", referral.get("latitude").getAsString());
        assertEquals("75.7873", referral.get("longitude").getAsString());
        assertEquals("03/07/" + (form.purchaseYear + 1), referral.get("expectedDateOfPurchase").getAsString());
        // The Yes radio button is sent as "Y".
        assertEquals("Y", referral.get("exchangeRequired").getAsString());

        // The neutral button of the answer's dialog closes the form.
        result.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppDriver.await(() -> true);
        assertTrue(form.isFinishing());
    }

    @Test
    public void eachMissingFieldGivesItsMessageAndARepeatedMobileIsRefused() {
        deviceAt(26.9124, 75.7873);
        VrRequestActivity form = open();

        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.firstname_error), form.et_firstname.getError().toString());
        fill(form, "Anil", "", "", "");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.lastname_error), form.et_lastname.getError().toString());
        fill(form, "Anil", "Sharma", "", "");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.mobile_error), form.et_mobile.getError().toString());
        fill(form, "Anil", "Sharma", "9812345670", "");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.age_error), form.et_age.getError().toString());
        fill(form, "Anil", "Sharma", "12345", "34");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.error_valid_mobi_num), form.et_mobile.getError().toString());

        fill(form, "Anil", "Sharma", "9812345670", "34");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.please_select_model), ShadowToast.getTextOfLatestToast());
        select(form.modelSpinner, 1);
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals(form.getString(R.string.please_select_dealer_name), ShadowToast.getTextOfLatestToast());
        select(form.dealerSpinner, 1);

        // Location off on the device: the GPS dialog, and no request.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        form.findViewById(R.id.bt_submit).performClick();
        Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("GPS is disabled in your device. Would you like to enable it?", AppDriver.dialogMessage(gps));
        gps.dismiss();
        assertEquals(4, referrals().size());
        // Turning only GPS back on is enough for the submit to go through.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        form.findViewById(R.id.bt_submit).performClick();
        // The progress dialog is an AlertDialog too: wait for the answer's dialog.
        AppDriver.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();

        // The same customer again: the server refuses, the form stays.
        VrRequestActivity again = open();
        select(again.modelSpinner, 1);
        select(again.dealerSpinner, 1);
        fill(again, "Anil", "Sharma", "9812345670", "34");
        ShadowAlertDialog.reset();
        again.findViewById(R.id.bt_submit).performClick();
        // The progress dialog is an AlertDialog too: wait for the answer's dialog.
        AppDriver.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        assertEquals("A referral for mobile 9812345670 already exists",
                AppDriver.dialogMessage(ShadowAlertDialog.getLatestAlertDialog()));
        assertFalse(again.isFinishing());
        // The refused repeat adds nothing, so the count stays at five.
        assertEquals(5, referrals().size());
    }

    @Test
    public void withoutAFixTheFormAsksToTryAgain() {
        VrRequestActivity form = open();
        select(form.modelSpinner, 1);
        select(form.dealerSpinner, 1);
        fill(form, "Anil", "Sharma", "9812345670", "34");
        form.findViewById(R.id.bt_submit).performClick();
        assertEquals("Location not captured. Please try again. ", ShadowToast.getTextOfLatestToast());
        assertEquals(4, referrals().size());
    }
}
