/*
 * Tests the start routing of SplashActivity and the logout from home, against the stub server of
 * AppDriver.StubJob. splash() opens a fresh SplashActivity, waits for the screen it starts and
 * asserts that it finishes. Because of that, each test can call it again after changing the
 * session through AppDriver.logIn or Paper. The logout test also checks the server side: it polls
 * the server with the old bearer token until the request is refused with 401.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import io.paperdb.Paper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppDriver;

/** The start (SplashActivity with and without a session) and the logout that ends a session. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppDriver.StubJob {
    public StartJobTest() {
        super("fcm-token-start");
    }

    /**
     * Each call builds a new SplashActivity, so it reflects whatever session state is stored at
     * that moment.
     */
    private static Intent splash() {
        SplashActivity splash = AppDriver.open(SplashActivity.class);
        Intent next = AppDriver.awaitNextScreen(splash);
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Reads the "is_logged_in" flag from the app's private preferences; false when the key is
     * absent.
     */
    private static boolean loggedInFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("tfl_asli_hero_loyalty_pref", Context.MODE_PRIVATE)
                .getBoolean("is_logged_in", false);
    }

    @Test
    public void storedSessionOpensHomeAndNoSessionOpensWelcome() {
        // Nothing is logged in yet, so the start leads to the welcome screen.
        assertEquals(WelcomeScreenActivity.class.getName(), splash().getComponent().getClassName());

        AppDriver.logIn("9876543210", "hero@123");
        Intent home = splash();
        assertEquals(NewHomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent from a stored session carries is_verify true.
        assertTrue(home.getBooleanExtra("is_verify", false));
    }

    @Test
    public void refusedSessionIsClearedAndGoesBackToWelcome() {
        AppDriver.logIn("9876543210", "hero@123");
        // Replaces the stored token with one the server refuses, after a successful login has
        // stored the rest of the session.
        Paper.book().write("JWT TOKEN", "tok-expired");

        assertEquals(WelcomeScreenActivity.class.getName(), splash().getComponent().getClassName());
        // The refused session is wiped: both the token and the stored user are removed.
        assertNull(Paper.book().read("JWT TOKEN"));
        assertNull(Paper.book().read("user"));
    }

    @Test
    public void logoutTellsTheServerClearsTheSessionAndSplashThenOpensWelcome() {
        NewHomeActivity home = HomeJobTest.openHomeSkippingItsScreens(stub, "9876543210", "hero@123");
        // The drawer's Exit row.
        home.findViewById(com.valbelix.heroupi.R.id.menu_exit).performClick();

        assertEquals(WelcomeScreenActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(Paper.book().read("JWT TOKEN"));
        assertNull(Paper.book().read("CREDS"));
        assertNull(Paper.book().read("user"));
        assertFalse(loggedInFlag());
        // The server drops the old token: a request with it is refused.
        AppDriver.await(() -> statusWithToken("tok-ravi-1") == 401);
        assertEquals(WelcomeScreenActivity.class.getName(), splash().getComponent().getClassName());
    }

    /**
     * Sends a GET for the profile with the given bearer token on a new OkHttpClient and returns
     * the HTTP status. The response is closed by try-with-resources, and an IOException is
     * rethrown as an AssertionError so it fails the test.
     */
    private int statusWithToken(String token) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(stub.baseUrl() + "user/profile/data.json").header("Authorization", "Bearer " + token).build()).execute()) {
            return response.code();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
