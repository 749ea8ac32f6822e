package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** PAN update: the saved PAN shown, the PAN check while typing, the card photo and the submit. */
@RunWith(RobolectricTestRunner.class)
public class PanUpdateJobTest extends AppDriver.StubJob {
    private static EditText panField(PanUpdateActivity pan) {
        return pan.findViewById(R.id.etPanCardNo);
    }

    @Test
    public void savedPanIsShownAndANewCheckedPanWithPhotoIsSaved() throws Exception {
        AppDriver.logIn("9876543210", "hero@123");
        PanUpdateActivity pan = AppDriver.open(PanUpdateActivity.class);
        AppDriver.await(() -> panField(pan).getText().toString().equals("ABCDE1234F"));
        // Showing the saved PAN checks it with the server too.
        AppDriver.await(() -> pan.selectedOption == 1);
        assertFalse(AppDriver.progressShown());

        panField(pan).setText("PQRST6789K");
        pan.findViewById(R.id.btnSubmit).performClick();
        assertEquals(pan.getString(R.string.please_upload_your_pan_card), ShadowToast.getTextOfLatestToast());
        AppDriver.pickGalleryPhoto(pan, R.id.llUploadPanCard, "pan");
        pan.findViewById(R.id.btnSubmit).performClick();
        AppDriver.await(pan::isFinishing);
        assertEquals("PAN details updated", ShadowToast.getTextOfLatestToast());
        assertEquals("pan_photo-101-1.jpg", pan.panDetails.getPanCardPhoto());

        // Read back: the new PAN is the saved one.
        PanUpdateActivity again = AppDriver.open(PanUpdateActivity.class);
        AppDriver.await(() -> panField(again).getText().toString().equals("PQRST6789K"));
    }

    @Test
    public void emptyInvalidAndTakenPansAreRefused() throws Exception {
        AppDriver.logIn("9123456780", "sunita#45");
        PanUpdateActivity pan = AppDriver.open(PanUpdateActivity.class);
        pan.findViewById(R.id.btnSubmit).performClick();
        assertEquals(pan.getString(R.string.enter_pan_card_no), ShadowToast.getTextOfLatestToast());
        // Ten characters that are no PAN: the field's watcher says so without asking the server.
        ShadowToast.reset();
        panField(pan).setText("1234567890");
        assertEquals(pan.getString(R.string.enter_valid_pan_card_no), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        panField(pan).setText("ABC12");
        pan.findViewById(R.id.btnSubmit).performClick();
        assertEquals(pan.getString(R.string.enter_valid_pan_card_no), ShadowToast.getTextOfLatestToast());

        // Ravi's PAN belongs to another account: the check refuses it and submit does not go through.
        panField(pan).setText("ABCDE1234F");
        AppDriver.await(() -> "This PAN is already registered with another account".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.pickGalleryPhoto(pan, R.id.llUploadPanCard, "pan");
        pan.findViewById(R.id.btnSubmit).performClick();
        assertEquals(pan.getString(R.string.enter_valid_pan_card_no), ShadowToast.getTextOfLatestToast());
        assertFalse(pan.isFinishing());
    }
}
