package testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import api.ApiClient;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LoginActivity;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import loyalty.stub.LoyaltyStubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Drives the app as a user would, against the loyalty server stand-in started on loopback. */
public final class AppDriver {
    private AppDriver() {
    }

    public static LoyaltyStubServer startStub() throws Exception {
        LoyaltyStubServer stub = new LoyaltyStubServer(Paths.get("stubs/server/data.json")).start(0);
        System.setProperty(ApiClient.BASE_URL_SETTING, stub.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return stub;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next screen the activity started, skipping intents without a component (permission requests). */
    public static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Opens the login screen and fills the form; the caller clicks R.id.btnLogin. */
    public static LoginActivity fillLogin(String userName, String password, boolean acceptTerms) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) login.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.chkTAC)).setChecked(acceptTerms);
        return login;
    }

    /** Logs in through the real login screen and returns the home screen's intent. */
    public static Intent logIn(String userName, String password) {
        LoginActivity login = fillLogin(userName, password, true);
        login.findViewById(R.id.btnLogin).performClick();
        Intent[] home = new Intent[1];
        await(() -> (home[0] = nextScreen(login)) != null);
        return home[0];
    }
}
