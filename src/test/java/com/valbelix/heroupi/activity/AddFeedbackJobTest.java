/*
 * Fills in and submits the add-feedback form against the stub server. Before each test, the user
 * is logged in and PickedFiles is registered under the "picked.files" authority, so content URIs
 * given back as picker results resolve to real files in a temporary folder. pickAttachment drives
 * the attachment choosers and returns the picker intent, which the test answers with
 * receiveResult. After submitAndWait, the stored feedback is read straight from the stub account
 * to check what was sent.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Feedback;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import loyalty.stub.StubAccounts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class AddFeedbackJobTest extends AppDriver.StubJob {
    /** The documents the host's file picker hands out: content URIs whose "_data" is a file path. */
    public static final class PickedFiles extends ContentProvider {
        /**
         * Each test registers a file here under a key before handing back a content URI ending in
         * that key. The map is static, so the provider instance Robolectric creates sees what the
         * test put in.
         */
        static final Map<String, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = files.get(uri.getLastPathSegment());
            // The single row carries the file's path and display name, the two columns a resolver
            // reads to turn a content URI into a file.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name"});
            cursor.addRow(new Object[]{file.getPath(), file.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PDF type, whatever file it maps to.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The tests never write through the provider, so insert, delete and update return
            // their no-change values.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * TemporaryFolder deletes the created files after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Before
    public void start() throws Exception {
        AppDriver.logIn("9876543210", "hero@123");
        // The provider is registered before any form opens, so content URIs resolve from the first
        // pick.
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
    }

    private AddFeedbackActivity open() {
        AddFeedbackActivity form = AppDriver.open(AddFeedbackActivity.class);
        // The spinner's first entry is the select prompt, so more than one entry means the part
        // groups from the stub have arrived.
        AppDriver.await(() -> ((Spinner) form.findViewById(R.id.spPartGroup)).getCount() > 1);
        return form;
    }

    private void choosePartGroup(AddFeedbackActivity form, String name) {
        Spinner spinner = form.findViewById(R.id.spPartGroup);
        // Every entry is scanned and each match is selected, so with duplicate names the last one
        // wins. With no match, the selection stays where it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (name.equals(((Feedback) spinner.getItemAtPosition(i)).getPartGroupDropdown())) {
                spinner.setSelection(i);
            }
        }
        AppDriver.await(() -> true);
    }

    /** Taps the attachment row, picks the kind (0 photo, 1 video, 2 pdf) and returns the picker intent the app started. */
    private Intent pickAttachment(AddFeedbackActivity form, int kind) {
        // The row opens a chooser of attachment kinds. For a photo a second chooser follows, and
        // its item 0 is the gallery.
        form.findViewById(R.id.llSupportingPhoto).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(kind);
        if (kind == 0) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // from the gallery
        }
        // The picker is only recorded, not run, so the caller supplies its result.
        return shadowOf(form).getNextStartedActivity();
    }

    private void submitAndWait(AddFeedbackActivity form) {
        // Toasts are counted before the tap, so the wait ends on a new toast or on the form
        // finishing, whichever comes first.
        int toasts = ShadowToast.shownToastCount();
        form.findViewById(R.id.btnSubmit).performClick();
        AppDriver.await(() -> form.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // The toast text is asserted before waiting for finish, so a refused submit fails here
        // showing the toast it raised.
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        AppDriver.await(form::isFinishing);
    }

    @Test
    public void aPhotoFeedbackIsUploadedSubmittedAndListed() throws Exception {
        AddFeedbackActivity form = open();
        assertEquals(form.getString(R.string.select), ((Feedback) ((Spinner) form.findViewById(R.id.spPartGroup))
                .getItemAtPosition(0)).getPartGroupDropdown());

        // A photo is handed back as a plain file URI, so it does not go through the provider.
        File photo = folder.newFile("clutch.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Intent picker = pickAttachment(form, 0);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals("clutch.jpg", ((TextView) form.findViewById(R.id.tvSupportingPhoto)).getText().toString());

        choosePartGroup(form, "Engine Parts");
        ((EditText) form.findViewById(R.id.etRemarks)).setText("Clutch plate slips after 2000 km");
        submitAndWait(form);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());

        JsonArray stored = StubAccounts.account(stub, "9876543210").getAsJsonArray("feedbacks");
        // The new feedback is the last entry of the account's "feedbacks" array.
        JsonObject added = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("photo", added.get("fileType").getAsString());
        // Only the start of the stored file name is checked.
        assertTrue(added.get("supportingFile").getAsString().startsWith("FEEDBACK_FILE"));

        // The list now has three entries, with the new one at index 2.
        FeedbackActivity list = FeedbackJobTest.openFeedback();
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rcvFeedbackList)).getAdapter().getItemCount());
        assertEquals("Clutch plate slips after 2000 km",
                ((TextView) FeedbackJobTest.row(list, 2).findViewById(R.id.tvRemarks)).getText().toString());
    }

    @Test
    public void missingFieldsAndFilesOf10MbAreRefusedAndAPdfIsSentWithItsPartGroup() throws Exception {
        AddFeedbackActivity form = open();
        // Each tap is refused with a toast for the first missing input, in this order: part group,
        // its typed name once "Others" is chosen, remarks, then the file.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.select_part_group), ShadowToast.getTextOfLatestToast());
        choosePartGroup(form, "Others");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.enter_part_group), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etPartGroup)).setText("Chain sprocket");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.enter_your_remarks), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etRemarks)).setText("Sprocket teeth wear fast");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.upload_supporting_file), ShadowToast.getTextOfLatestToast());

        File big = folder.newFile("manual.pdf");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // Sets the file to exactly 10 × 1024 × 1024 = 10,485,760 bytes without writing
            // content. The form refuses it, so a file of exactly that size is over the limit.
            file.setLength(10L * 1024 * 1024);
        }
        PickedFiles.files.put("big", big);
        Intent picker = pickAttachment(form, 2);
        assertEquals("application/pdf", picker.getType());
        // The URI's last segment "big" is the key PickedFiles looks up.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/doc/big")));
        assertEquals(form.getString(R.string.select_file_less_than_10_mb), ShadowToast.getTextOfLatestToast());
        // The refused file was not kept, so submitting still asks for a file.
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals(form.getString(R.string.upload_supporting_file), ShadowToast.getTextOfLatestToast());

        File small = folder.newFile("sprocket.pdf");
        Files.write(small.toPath(), "%PDF-1.4 sprocket".getBytes());
        PickedFiles.files.put("small", small);
        shadowOf(form).receiveResult(pickAttachment(form, 2), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picked.files/doc/small")));
        assertEquals("sprocket.pdf", ((TextView) form.findViewById(R.id.tvSupportingPhoto)).getText().toString());
        submitAndWait(form);

        JsonArray stored = StubAccounts.account(stub, "9876543210").getAsJsonArray("feedbacks");
        JsonObject added = stored.get(stored.size() - 1).getAsJsonObject();
        // With "Others" chosen, the dropdown value and the typed part group are sent as separate
        // fields.
        assertEquals("Others", added.get("partGroupDropdown").getAsString());
        assertEquals("Chain sprocket", added.get("partGroupField").getAsString());
        assertEquals("pdf", added.get("fileType").getAsString());
        assertFalse(added.get("supportingFile").getAsString().isEmpty());
        assertFalse(stored.size() < 3);
        assertTrue(form.isFinishing());
    }
}
