/*
 * Tests the insurance details form against the stub server's account data. open() waits for both
 * the state list and the saved-details answer, then settles, so the late arrival of saved details
 * cannot overwrite what a test types. select picks a spinner entry by its label, pickDate drives
 * the DatePickerDialog through its OK button, and fillSelf fills the self section. The tests check
 * several things: submitted fields land in the account JSON, a second open shows them locked, each
 * invalid field gets its own toast in order, and the server refuses an unserved pin code.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.AppDriver.text;
import static testing.AppDriver.type;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.gson.JsonObject;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;

import java.util.Calendar;

import loyalty.stub.StubAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class UpdateInsuranceJobTest extends AppDriver.StubJob {
    /**
     * The answered count is read before opening, so the wait below sees this open's request and
     * not an earlier one. For example, with 1 earlier load it waits for 2.
     */
    private UpdateInsuranceActivity open() {
        int loads = stub.answered("user/insuranceDetails/data.json");
        UpdateInsuranceActivity form = AppDriver.open(UpdateInsuranceActivity.class);
        // The state spinner must have more than two entries before any state is picked.
        AppDriver.await(() -> ((Spinner) form.findViewById(R.id.spState)).getCount() > 2);
        // The saved details fill the form when they arrive: wait for them before typing.
        AppDriver.await(() -> stub.answered("user/insuranceDetails/data.json") > loads);
        AppDriver.settle();
        return form;
    }

    /**
     * Matches entries by their toString label and waits until the spinner reports that label as
     * selected.
     */
    private static void select(UpdateInsuranceActivity form, int spinnerId, String name) {
        Spinner spinner = form.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i).toString())) {
                // Not setSelection(i): Robolectric's spinner shadow calls the listener at once and the layout calls it
                // again, so the state would load its districts twice and the late answer reset the picked district.
                // Picking from the list calls it once, after the layout, as this does.
                spinner.setSelection(i, false);
            }
        }
        AppDriver.await(() -> name.equals(spinner.getSelectedItem().toString()));
    }

    /** Opens a date picker with its icon, sets the date and presses OK. */
    private static void pickDate(UpdateInsuranceActivity form, int iconId, int year) {
        form.findViewById(iconId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so (year, 4, 9) is 9 May; for 1990 the form shows
        // "1990-05-09".
        picker.updateDate(year, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.await(() -> true);
    }

    private void fillSelf(UpdateInsuranceActivity form) {
        type(form, R.id.etNameOfInsuredSelf, "Ravi Kumar");
        pickDate(form, R.id.ivDobSelf, 1990);
        type(form, R.id.etNomineeNameSelf, "Geeta Kumari");
        select(form, R.id.spNomineeRelationSelf, "Spouse");
        type(form, R.id.etMailingAddress, "12 Station Road, Jaipur");
    }

    @Test
    public void detailsWithStateDistrictAndPinCodeCityAreSavedAndShownLocked() {
        AppDriver.logIn("9876543210", "hero@123");
        UpdateInsuranceActivity form = open();

        select(form, R.id.spState, "Rajasthan");
        Spinner districts = form.findViewById(R.id.spDistrict);
        // Picking the state loads its districts; the wait expects three entries before Jaipur is
        // picked.
        AppDriver.await(() -> districts.getCount() == 3);
        select(form, R.id.spDistrict, "Jaipur");

        fillSelf(form);
        assertEquals("1990-05-09", text(form, R.id.tvDOBSelf));
        type(form, R.id.etPinCode, "302001");
        AppCompatAutoCompleteTextView cities = form.findViewById(R.id.acTvCities);
        // Typing the pin code loads its cities into the dropdown; two are expected.
        AppDriver.await(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2);
        // Calls the item listener directly for position 1, the second city (Sanganer). The view
        // stores the chosen StateDistrictCity as its tag.
        cities.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("Sanganer", text(form, R.id.acTvCities));
        assertEquals("Sanganer", ((StateDistrictCity) cities.getTag()).getName());

        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting closes the form once the server has answered.
        AppDriver.await(form::isFinishing);
        assertEquals("Insurance details saved", ShadowToast.getTextOfLatestToast());
        // Reads what the server stored under the account's insuranceDetails.
        JsonObject saved = StubAccounts.account(stub, "9876543210").getAsJsonObject("insuranceDetails");
        assertEquals("Geeta Kumari", saved.get("selfNominee").getAsString());
        assertEquals("Sanganer", saved.get("selfCity").getAsString());
        assertEquals("Rajasthan", saved.get("selfStateName").getAsString());
        assertEquals("Jaipur", saved.get("selfDistrictName").getAsString());

        // A second open of the same account must show the saved values.
        UpdateInsuranceActivity again = open();
        AppDriver.await(() -> !text(again, R.id.etNameOfInsuredSelf).isEmpty());
        assertEquals("Ravi Kumar", text(again, R.id.etNameOfInsuredSelf));
        assertEquals("Spouse", ((Spinner) again.findViewById(R.id.spNomineeRelationSelf)).getSelectedItem().toString());
        assertEquals("Sanganer", text(again, R.id.acTvCities));
        // The saved self section is locked, while the family section stays editable.
        assertFalse(again.findViewById(R.id.etNameOfInsuredSelf).isEnabled());
        assertTrue(again.findViewById(R.id.etNameOfInsuredFamily).isEnabled());
    }

    @Test
    public void eachInvalidFieldIsNamedAndAnUnservedPinCodeIsRefused() {
        AppDriver.logIn("9876543210", "hero@123");
        UpdateInsuranceActivity form = open();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.enter_name_of_insured_self), ShadowToast.getTextOfLatestToast());

        // A birth date ten years back fails the 18-to-65 age rule and leaves the date field empty.
        pickDate(form, R.id.ivDobSelf, Calendar.getInstance().get(Calendar.YEAR) - 10);
        assertEquals(form.getString(R.string.age_between_18_and_65), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(form, R.id.tvDOBSelf));

        fillSelf(form);
        // The nominee may not share the insured person's name.
        type(form, R.id.etNomineeNameSelf, "Ravi Kumar");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.insured_name_not_equal_to_nominee), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etNomineeNameSelf, "Geeta Kumari");
        // A pin code starting with 0 is refused as invalid.
        type(form, R.id.etPinCode, "012345");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.enter_valid_pincode), ShadowToast.getTextOfLatestToast());
        // A valid pin code with no city chosen asks for the city; typing "Mumbai" fills it.
        type(form, R.id.etPinCode, "400001");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.enter_city), ShadowToast.getTextOfLatestToast());
        type(form, R.id.acTvCities, "Mumbai");

        // A family name without a gender is refused; clearing the name again lets the family
        // section pass.
        type(form, R.id.etNameOfInsuredFamily, "Geeta Kumari");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.select_gender), ShadowToast.getTextOfLatestToast());
        type(form, R.id.etNameOfInsuredFamily, "");

        form.findViewById(R.id.btnSubmit).performClick();
        // All local checks now pass, so the server answers, and it refuses pin code 400001. The
        // form stays open.
        AppDriver.await(() -> "Pin code 400001 is not serviceable".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void savedDetailsAreShownAndTheSavedSectionLocked() {
        // This account already has saved details, so the form opens filled.
        AppDriver.logIn("9123456780", "sunita#45");
        UpdateInsuranceActivity form = open();
        AppDriver.await(() -> !text(form, R.id.etNameOfInsuredSelf).isEmpty());
        assertEquals("Sunita Devi", text(form, R.id.etNameOfInsuredSelf));
        assertEquals("1985-11-02", text(form, R.id.tvDOBSelf));
        assertEquals("Mohan Lal", text(form, R.id.etNomineeNameSelf));
        assertEquals("171001", text(form, R.id.etPinCode));
        assertFalse(form.findViewById(R.id.etMailingAddress).isEnabled());
        // The submit button stays enabled, and the empty family section remains available.
        assertTrue(form.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("", ((EditText) form.findViewById(R.id.etNameOfInsuredFamily)).getText().toString());
    }
}
