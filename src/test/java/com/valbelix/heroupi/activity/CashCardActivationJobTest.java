/*
 * Checks the cash card acknowledgement screen for one logged-in user, whose card status comes from
 * the cashCardRcvdTag field of the seeded account. Each test writes that field through
 * StubAccounts before opening the screen. It then checks the status text, whether the acknowledge
 * action shows and the state of the card number input. The first test also acknowledges the card
 * and reads the result back.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import loyalty.stub.StubAccounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class CashCardActivationJobTest extends AppDriver.StubJob {
    /**
     * Every test in this class runs as this one user.
     */
    @Before
    public void logIn() {
        AppDriver.logIn("9876543210", "hero@123");
    }

    /**
     * Waits until the screen has its user data and has shown a status, so the checks read the
     * loaded state.
     */
    private CashCardActiviationActivity open() {
        CashCardActiviationActivity screen = AppDriver.open(CashCardActiviationActivity.class);
        AppDriver.await(() -> screen.userData != null && screen.statusText.getText() != null
                && screen.statusText.getText().length() > 0);
        return screen;
    }

    @Test
    public void aHandedOverCardIsAcknowledgedWithItsNumber() {
        // The stand-in's record: the card has been handed over to the user.
        StubAccounts.account(stub, "9876543210").getAsJsonObject("user")
                .addProperty("cashCardRcvdTag", "Handed over but not acknowledged");
        // The screen reads the tag when it opens, which is why the tag is written before this
        // call.
        CashCardActiviationActivity screen = open();
        assertEquals("Handed over but not acknowledged", screen.statusText.getText().toString());
        assertEquals(View.VISIBLE, screen.acknowledgeView.getVisibility());
        assertEquals("", screen.cashCardNumberInput.getText().toString());

        // A number other than the handed-over card's is refused with a toast, and the screen stays
        // open.
        screen.cashCardNumberInput.setText("6071 2200 0000 0000");
        screen.acknowledgeView.performClick();
        AppDriver.await(() -> "The card number does not match the card handed over to you".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // The matching number typed without spaces is accepted and finishes the screen; when
        // reopened, it is shown grouped in fours.
        screen.cashCardNumberInput.setText("6071220012345678");
        screen.acknowledgeView.performClick();
        AppDriver.await(screen::isFinishing);
        assertEquals("Cash card acknowledged", ShadowToast.getTextOfLatestToast());

        CashCardActiviationActivity again = open();
        assertEquals("Acknowledged", again.statusText.getText().toString());
        assertEquals("6071 2200 1234 5678", again.cashCardNumberInput.getText().toString());
        assertEquals(View.GONE, again.acknowledgeView.getVisibility());
    }

    @Test
    public void aCardStillOnItsWayCannotBeAcknowledged() {
        // The seeded status of a card being made.
        assertEquals("In process", open().statusText.getText().toString());
        StubAccounts.account(stub, "9876543210").getAsJsonObject("user")
                .addProperty("cashCardRcvdTag", "Dispatched but not delivered");
        CashCardActiviationActivity screen = open();
        assertEquals("Dispatched but not delivered", screen.statusText.getText().toString());
        // A card that has not been delivered offers no acknowledge action, and the number input is
        // blank and not focusable.
        assertEquals(View.GONE, screen.acknowledgeView.getVisibility());
        assertEquals("", screen.cashCardNumberInput.getText().toString());
        assertTrue(!screen.cashCardNumberInput.isFocusable());
    }
}
