/*
 * Follows the cold start with no session and without a stub server. It deletes the stored JWT,
 * resolves the package's launcher intent, and builds each activity in turn with
 * Robolectric.buildActivity. The next screen is taken from the started-activity record of its
 * shadow, leading from SplashActivity through WelcomeScreenActivity to LoginActivity, where the
 * login fields must be shown.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valbelix.heroupi.R;

import io.paperdb.Paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void withNoSessionTheLauncherLeadsThroughWelcomeToTheLoginForm() {
        // Removing the token makes the test independent of any session stored earlier.
        Paper.book().delete("JWT TOKEN");
        // The launcher intent comes from the manifest, so this checks that SplashActivity is the
        // declared entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent welcome = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeScreenActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeScreenActivity screen = Robolectric.buildActivity(WelcomeScreenActivity.class, welcome).setup().get();
        screen.findViewById(R.id.btnLogin).performClick();
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Runs posted main-looper work, so the views are laid out before isShown is read.
        ShadowLooper.idleMainLooper();
        // Each of the four views must exist and be shown, which needs it and all its ancestors to
        // be visible.
        for (int id : new int[] {R.id.etUserName, R.id.etPassword, R.id.chkTAC, R.id.btnLogin}) {
            View view = form.findViewById(id);
            assertTrue(view != null && view.isShown());
        }
    }
}
