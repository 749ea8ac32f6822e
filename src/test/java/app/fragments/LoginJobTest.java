/*
 * Tests the login screen. A right login opens the home screen and leaves the session in Paper. A
 * wrong one shows the server's message and opens nothing. A typed user name survives a recreate.
 * Empty fields or unticked terms are stopped before any request is made. fillLogin fills the form,
 * with its third argument ticking the terms box, and nextScreen tells which screen, if any, was
 * started.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LoginActivity;
import com.valbelix.heroupi.activity.NewHomeActivity;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends AppDriver.StubJob {
    @Test
    public void rightCredentialsStoreTheSessionAndOpenHome() {
        // logIn goes through the whole login and returns the intent of the screen it started.
        Intent home = AppDriver.logIn("9876543210", "hero@123");

        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        // The token, user and credentials are read back under the keys the app writes them to, so
        // renaming a key in the app breaks these checks.
        assertEquals("tok-ravi-1", Paper.book().read("JWT TOKEN"));
        assertEquals("Ravi Kumar", Paper.book().<User>read("user").getFirstName());
        assertNotNull(Paper.book().read("CREDS"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = AppDriver.fillLogin("9876543210", "wrong", true);
        login.findViewById(R.id.btnLogin).performClick();
        // The progress dialog is an AlertDialog too: wait for the one that carries a message.
        AppDriver.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && AppDriver.dialogMessage(ShadowAlertDialog.getLatestAlertDialog()) != null
                && AppDriver.dialogMessage(ShadowAlertDialog.getLatestAlertDialog()).length() > 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid password", AppDriver.dialogMessage(dialog));
        // Null means the failed login started no next screen.
        assertNull(AppDriver.nextScreen(login));
    }

    @Test
    public void aTypedNumberStaysWhenTheScreenIsRecreated() {
        org.robolectric.android.controller.ActivityController<LoginActivity> controller =
                org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.etUserName)).setText("9876543210");
        // recreate destroys and rebuilds the activity, as on a rotation, so the text must come
        // back through saved state.
        controller.recreate();
        assertEquals("9876543210", ((EditText) controller.get().findViewById(R.id.etUserName)).getText().toString());
    }

    @Test
    public void emptyFieldsAndUncheckedTermsAreRefusedBeforeAnyRequest() {
        LoginActivity login = AppDriver.fillLogin("", "", true);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.error_enter_user_name),
                ((EditText) login.findViewById(R.id.etUserName)).getError().toString());

        ((EditText) login.findViewById(R.id.etUserName)).setText("9876543210");
        // With the name filled in, validation moves on and flags the empty password field instead.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.error_enter_password),
                ((EditText) login.findViewById(R.id.etPassword)).getError().toString());

        // A fresh form with both fields valid but the terms box left unticked. This refusal comes
        // as a toast, not a field error, and no screen opens.
        login = AppDriver.fillLogin("9876543210", "hero@123", false);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.error_terms), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextScreen(login));
    }
}
