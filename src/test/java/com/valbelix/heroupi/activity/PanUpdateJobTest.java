package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.valbelix.heroupi.R;

import java.io.File;
import java.io.FileOutputStream;

import loyalty.stub.LoyaltyStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** PAN update: the saved PAN shown, the PAN check while typing, the card photo and the submit. */
@RunWith(RobolectricTestRunner.class)
public class PanUpdateJobTest {
    private LoyaltyStubServer stub;

    @Before
    public void start() throws Exception {
        stub = AppDriver.startStub();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private static EditText panField(PanUpdateActivity pan) {
        return pan.findViewById(R.id.etPanCardNo);
    }

    /** Picks the card photo from the gallery: the picker's result is handed back as the system would. */
    private static void pickPhoto(PanUpdateActivity pan) throws Exception {
        pan.findViewById(R.id.llUploadPanCard).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(pan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("pan", ".png", pan.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void savedPanIsShownAndANewCheckedPanWithPhotoIsSaved() throws Exception {
        AppDriver.logIn("9876543210", "hero@123");
        PanUpdateActivity pan = AppDriver.open(PanUpdateActivity.class, RedeemJobTest.homeIntent(PanUpdateActivity.class));
        AppDriver.await(() -> panField(pan).getText().toString().equals("ABCDE1234F"));
        // Showing the saved PAN checks it with the server too.
        AppDriver.await(() -> pan.selectedOption == 1);

        panField(pan).setText("PQRST6789K");
        pan.findViewById(R.id.btnSubmit).performClick();
        assertEquals(pan.getString(R.string.please_upload_your_pan_card), ShadowToast.getTextOfLatestToast());
        pickPhoto(pan);
        pan.findViewById(R.id.btnSubmit).performClick();
        AppDriver.await(pan::isFinishing);
        assertEquals("PAN details updated", ShadowToast.getTextOfLatestToast());
        assertEquals("pan_photo-101-1.jpg", pan.panDetails.getPanCardPhoto());

        // Read back: the new PAN is the saved one.
        PanUpdateActivity again = AppDriver.open(PanUpdateActivity.class, RedeemJobTest.homeIntent(PanUpdateActivity.class));
        AppDriver.await(() -> panField(again).getText().toString().equals("PQRST6789K"));
    }

    @Test
    public void emptyInvalidAndTakenPansAreRefused() throws Exception {
        AppDriver.logIn("9123456780", "sunita#45");
        PanUpdateActivity pan = AppDriver.open(PanUpdateActivity.class, RedeemJobTest.homeIntent(PanUpdateActivity.class));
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
        pickPhoto(pan);
        pan.findViewById(R.id.btnSubmit).performClick();
        assertEquals(pan.getString(R.string.enter_valid_pan_card_no), ShadowToast.getTextOfLatestToast());
        assertFalse(pan.isFinishing());
    }
}
