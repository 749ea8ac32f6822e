/*
 * Tests forgot password on LoginActivity. With a user name filled in, tapping the link shows a
 * confirm dialog. Confirming sends the request, and its answer comes back in a second alert
 * dialog. requestPassword walks that whole path for one user name and returns the answer's text.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testing.AppDriver;

/** Forgot password on the login screen: confirm dialog, then the server's answer per user. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest extends AppDriver.StubJob {
    /** Taps "forgot password", confirms, and returns the message of the dialog that answers. */
    private static String requestPassword(String userName) {
        LoginActivity login = AppDriver.fillLogin(userName, "", true);
        login.findViewById(R.id.actvForgotPswd).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.confirm_req_password), AppDriver.dialogMessage(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Resetting forgets the confirm dialog, so the wait below ends only once the answering
        // dialog appears.
        ShadowAlertDialog.reset();
        AppDriver.await(() -> !message(ShadowAlertDialog.getLatestAlertDialog()).isEmpty());
        return message(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static String message(android.app.AlertDialog dialog) {
        // A missing dialog or message becomes "", so the wait's condition never throws while
        // nothing is shown yet.
        String message = dialog == null ? null : AppDriver.dialogMessage(dialog);
        return message == null ? "" : message;
    }

    @Test
    public void registeredUserIsToldWhereThePasswordWent() {
        assertEquals("Your password has been sent to 9876543210", requestPassword("9876543210"));
    }

    @Test
    public void unknownNumberAndEmptyNameAreRefused() {
        // An empty name is refused with an error on the field, and no confirm dialog opens.
        LoginActivity login = AppDriver.fillLogin("", "", true);
        login.findViewById(R.id.actvForgotPswd).performClick();
        assertEquals(login.getString(R.string.error_enter_user_name),
                ((EditText) login.findViewById(R.id.etUserName)).getError().toString());

        // A number the server does not know is still sent, and is answered with the app's
        // error_registered_mobile_number text.
        assertEquals(login.getString(R.string.error_registered_mobile_number), requestPassword("9000000009"));
    }
}
