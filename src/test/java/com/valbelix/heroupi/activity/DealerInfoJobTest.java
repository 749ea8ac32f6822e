/*
 * Checks that the dealer screen's spinner loads for the logged-in user and that choosing a dealer
 * fills its name, code and address inputs.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class DealerInfoJobTest extends AppDriver.StubJob {
    @Test
    public void choosingADealerShowsTheUsersDealerDetails() {
        AppDriver.logIn("9876543210", "hero@123");
        DealerInfoActivity screen = AppDriver.open(DealerInfoActivity.class);
        // Five entries: the prompt at position 0 and the dealers after it.
        AppDriver.await(() -> screen.spinner.getCount() == 5);
        assertEquals("Select Dealer Name", screen.spinner.getItemAtPosition(0).toString());
        assertEquals("", screen.dealerNameInput.getText().toString());

        // Selecting the first dealer fills the inputs; the wait ends once the name is set.
        screen.spinner.setSelection(1);
        AppDriver.await(() -> screen.dealerNameInput.getText().length() > 0);
        assertEquals("Jaipur Hero Motors", screen.dealerNameInput.getText().toString());
        assertEquals("RJ-JP-01", screen.dealerCodeInput.getText().toString());
        assertEquals("Tonk Road, Jaipur 302015", screen.dealerAddressInput.getText().toString());
    }
}
