/*
 * Robolectric tests of the coupon code screen in its add mode and its verify mode. Codes reach the
 * pending list through add, which types into the field and taps the verify icon, or through the
 * barcode scanner's result. Submitting sends them, then fills the list with each code's status and
 * updates the points held in AppState's user. Verify mode sends each code as soon as it is added.
 * A second test covers the field errors and the limit of five pending codes.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import app.dialogs.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

/** Manage UPI: coupon codes typed or scanned, submitted for points, and checked in verify mode. */
@RunWith(RobolectricTestRunner.class)
public class ManageUpiJobTest extends AppDriver.StubJob {
    /** Opens the screen with the intent the home builds (tile 3: add; drawer 19: verify). */
    private static ManageUPIActivity open(boolean verify) {
        // Add mode carries no extra; verify mode sets is_verify to true, the same extra the home's
        // banner action sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageUPIActivity.class);
        if (verify) {
            intent.putExtra("is_verify", true);
        }
        return AppDriver.open(ManageUPIActivity.class, intent);
    }

    private static EditText code(Activity screen) {
        return screen.findViewById(R.id.etScanCode);
    }

    /**
     * Depending on the mode and the input, the tap either adds the code to the pending list, sets
     * an error on the field, or sends the code for checking.
     */
    private static void add(Activity screen, String text) {
        code(screen).setText(text);
        screen.findViewById(R.id.ivVerify).performClick();
    }

    /**
     * The row is built straight from the adapter with no convertView, so rows can be read without
     * laying out the ListView.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void typedAndScannedCodesAreSubmittedForPointsThenShowAsUsed() {
        AppDriver.logIn("9876543210", "hero@123");
        ManageUPIActivity upi = open(false);
        View submit = upi.findViewById(R.id.acbtnSubmitUPI);
        // Submit stays disabled while no codes are pending.
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, upi.findViewById(R.id.actvNoCouponsScanned).getVisibility());

        add(upi, "HGP123456789");
        add(upi, "HGP555555555");
        assertTrue(submit.isEnabled());
        // The button label is prefixed with the pending count, such as "(2) " after two adds.
        assertEquals("(2) " + upi.getString(R.string.lbl_submit_codes), ((TextView) submit).getText().toString());

        // The scanner (a camera device) hands back what it decoded, as BarcodeScannerActivity does.
        upi.findViewById(R.id.ivScanZxing).performClick();
        // The scanner is started for a result. receiveResult delivers the decoded text under
        // KEY_CAPTURED_BARCODE, the way the scanner screen returns it.
        Intent scan = shadowOf(upi).getNextStartedActivityForResult().intent;
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(upi).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("KEY_CAPTURED_BARCODE", "HGP987654321"));
        assertEquals("HGP987654321", code(upi).getText().toString());

        submit.performClick();
        ListView list = upi.findViewById(R.id.list);
        // Submitting three pending codes yields three status rows in the list.
        AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, upi.findViewById(R.id.actvNoCouponsScanned).getVisibility());
        assertEquals("HGP123456789", rowText(list, 0, R.id.tvUpiCode));
        assertEquals("Valid", rowText(list, 0, R.id.tvStatus));
        assertEquals(upi.getString(R.string.lbl_points_display) + " 50.0", rowText(list, 0, R.id.tvMessage));
        assertEquals("Already used", rowText(list, 1, R.id.tvStatus));
        assertEquals("HGP987654321", rowText(list, 2, R.id.tvUpiCode));
        assertEquals(upi.getString(R.string.Scanned), rowText(list, 2, R.id.tvisScanned));
        // After a submit the pending count falls back to zero.
        assertEquals("(0) " + upi.getString(R.string.lbl_submit_codes), ((TextView) submit).getText().toString());
        User user = AppState.getUser();
        // The totals are read from the user held in AppState, which the submit reply updates.
        assertEquals(1275, user.getPointsAccumulated().intValue());
        assertEquals("1075", user.getTotalCurrentBalance());

        // Verify mode: the submitted code is now used, an unknown one is invalid.
        ManageUPIActivity verify = open(true);
        // Verify mode hides the submit button, because codes are checked one at a time.
        assertEquals(View.GONE, verify.findViewById(R.id.acbtnSubmitUPI).getVisibility());
        ListView checked = verify.findViewById(R.id.list);
        add(verify, "HGP987654321");
        AppDriver.await(() -> checked.getAdapter() != null && checked.getAdapter().getCount() == 1);
        assertEquals("Already used", rowText(checked, 0, R.id.tvStatus));
        // The field is cleared after a code has been checked, ready for the next one.
        assertEquals("", code(verify).getText().toString());
        add(verify, "XYZ0000000");
        AppDriver.await(() -> checked.getAdapter().getCount() == 2);
        assertEquals("Invalid code", rowText(checked, 1, R.id.tvStatus));
    }

    @Test
    public void emptyWrongLengthAndSixthCodesAreRefused() {
        AppDriver.logIn("9123456780", "sunita#45");
        ManageUPIActivity upi = open(false);
        // An empty field sets the enter-code error on the field.
        add(upi, "");
        assertEquals(upi.getString(R.string.error_enter_qr_code), code(upi).getError().toString());
        // An eight-character code gets the length error, while the twelve-character codes below
        // are accepted.
        add(upi, "HGP12345");
        assertEquals(upi.getString(R.string.error_qr_code_lenth), code(upi).getError().toString());
        // Five codes fill the pending list. The sixth raises an alert, and the count stays at
        // five.
        for (String text : new String[] {"HGP100000001", "HGP100000002", "HGP100000003", "HGP100000004", "HGP100000005"}) {
            add(upi, text);
        }
        add(upi, "HGP100000006");
        assertNotNull(AppDriver.alertTitled(upi.getString(R.string.lbl_add_upi)));
        assertEquals("(5) " + upi.getString(R.string.lbl_submit_codes),
                ((TextView) upi.findViewById(R.id.acbtnSubmitUPI)).getText().toString());
    }
}
