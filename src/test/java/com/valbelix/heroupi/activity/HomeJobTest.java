/*
 * Robolectric tests of the home screen, driven through the loyalty stub server. openHome logs in
 * and calls buildHome, which sets a device id and starts the home through AppDriver.homeUnderLock.
 * It then waits until several separate replies have each changed the app state or a view. Tests
 * read the home in three ways: through its views, through shown dialogs found by message or by a
 * view id in their layout, and through started intents drained one at a time with
 * AppDriver.nextScreen. serverUser reads the stub's stored user back over HTTP to check what the
 * app sent.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.valbelix.heroupi.R;

import app.dialogs.AppState;

import io.paperdb.Paper;

import java.util.concurrent.TimeUnit;

import loyalty.stub.LoyaltyStubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** The home screen: the user's details from the server, the drawer, the bell, the banners, tiles and drawer rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest extends AppDriver.StubJob {
    /**
     * The string given to StubJob is expected back later as the user's mobileRegId on the stub, so
     * it is the push token the app reports.
     */
    public HomeJobTest() {
        super("fcm-token-home");
    }

    /** Logs in, opens the home the login started and waits for its requests (user details, drawer, bell, banners). */
    public static NewHomeActivity openHome(LoyaltyStubServer stub, String loginId, String password) {
        NewHomeActivity home = buildHome(stub, AppDriver.logIn(loginId, password));
        ViewPager pager = home.findViewById(R.id.vpBumperSchemes);
        // Each of the four conditions is met by a different request finishing. Returning before
        // all of them hold would let tests read a half-filled home.
        AppDriver.await(() -> !AppState.firstRun && pager.getAdapter().getCount() > 0 && home.notificationCountView.length() > 0
                && AppState.placeholders.get(0).length() > 0);
        return home;
    }

    /** openHome, then skips the screens the home started on its own. */
    public static NewHomeActivity openHomeSkippingItsScreens(LoyaltyStubServer stub, String loginId, String password) {
        NewHomeActivity home = openHome(stub, loginId, password);
        // nextScreen yields null once no started intent is left. Draining here means a later
        // click's nextScreen returns that click's intent rather than one the home started on its
        // own.
        while (AppDriver.nextScreen(home) != null) {
            // skip what the home itself opened
        }
        return home;
    }

    /**
     * Starts the home from its intent on a device with an id and lets its first frame pass (the toolbar builds its menu,
     * with the bell, on a frame) before the server's answers come in (AppDriver.homeUnderLock).
     */
    public static NewHomeActivity buildHome(LoyaltyStubServer stub, Intent intent) {
        // The device's id, which every device has (the home compares it with the one the server last saw).
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0d00d");
        return AppDriver.homeUnderLock(stub, intent, 20);
    }

    /** The shown dialog with that message, or null. */
    public static Dialog dialogSaying(String message) {
        // The first dialog, in shown order, whose message text equals the argument. Tests use the
        // null result to assert that a prompt never appeared.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (message.equals(AppDriver.dialogMessage(dialog))) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Dialogs with a custom layout and no message text, such as the birthday and banner dialogs,
     * are found by a view id that their content contains.
     */
    private static Dialog dialogWith(int layoutViewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(layoutViewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Calls the stub's user-detail endpoint directly with a bearer token, so the check does not go
     * through the app's own client. It returns null when the field is absent.
     */
    private String serverUser(String token, String field) throws Exception {
        Request request = new Request.Builder().url(stub.baseUrl() + "user/detEncrypted/data.json")
                .header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // userData is itself a JSON document held in a string, so it is parsed a second time
            // to reach the field.
            String userData = JsonParser.parseString(response.body().string()).getAsJsonObject().get("userData").getAsString();
            com.google.gson.JsonElement value = JsonParser.parseString(userData).getAsJsonObject().get(field);
            return value == null ? null : value.getAsString();
        }
    }

    @Test
    public void userDetailsFromTheServerFillTheHomeAndRegisterForPushes() throws Exception {
        NewHomeActivity home = openHome(stub, "9876543210", "hero@123");
        // Waiting until the topic queue holds the last expected entry ensures the subscribe step
        // has finished before the full queue is compared below.
        AppDriver.await(() -> AppDriver.topicQueue().contains("gold_tier"));

        assertEquals("Ravi Kumar", ((AppCompatTextView) home.findViewById(R.id.actvUserName)).getText().toString());
        assertEquals("9876543210", ((AppCompatTextView) home.findViewById(R.id.actvMobileNumber)).getText().toString());
        View header = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0);
        assertEquals("12 Station Road", ((TextView) header.findViewById(R.id.tvAddress)).getText().toString());
        assertTrue(ValueHolderFlag.loggedIn());
        // The workshop's geo address is not known yet: the home asks for the geo tag.
        assertNotNull(dialogSaying(home.getString(R.string.geo_address_not_available)));
        // Firebase's token is sent as the user's notification key; the server's topics are (un)subscribed.
        AppDriver.await(() -> {
            // The lambda cannot throw checked exceptions, so an I/O or parse failure is rethrown
            // as an AssertionError and fails the test. Polling is needed because the token reaches
            // the stub in its own request after the home has loaded.
            try {
                return "fcm-token-home".equals(serverUser("tok-ravi-1", "mobileRegId"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The queue is compared as one string, so the order of entries and the trailing comma both
        // matter.
        assertEquals("S!silver_tier,S!jaipur,U!gold_tier,", AppDriver.topicQueue());

        // Drawer rows named, shown and hidden by the server's mapping; the bell counts the unread alerts.
        assertEquals("Home", home.getSupportActionBar().getTitle().toString());
        assertEquals("Moto Xpert", ((TextView) header.findViewById(R.id.menu_moto_xpert_text)).getText().toString());
        // The label the server maps for this drawer row is also stored at placeholder index 2,
        // which other screens can read from AppState.
        assertEquals("Moto Xpert", AppState.placeholders.get(2));
        assertEquals(View.VISIBLE, header.findViewById(R.id.menu_update_pan).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.menu_lubricants).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.menu_verify_upi).getVisibility());
        assertEquals("1", home.notificationCountView.getText().toString());

        // The bumper banners fill the pager, one dot each.
        ViewPager pager = home.findViewById(R.id.vpBumperSchemes);
        // The pager's adapter, its child views and the indicator's dots must all agree on the same
        // banner count.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(7, pager.getChildCount());
        DotsIndicator dots = home.findViewById(R.id.indicator);
        // The indicator's first child is the container that holds one dot view per page.
        assertEquals(7, ((android.view.ViewGroup) dots.getChildAt(0)).getChildCount());
    }

    @Test
    public void refusedUserDetailsShowAnErrorAndNoPrompt() {
        Intent intent = AppDriver.logIn("9876543210", "hero@123");
        // The expired token is written after logIn but before the home starts. The home's own
        // requests are therefore refused, while the cached user from the login stays available.
        Paper.book().write("JWT TOKEN", "tok-expired");
        NewHomeActivity home = buildHome(stub, intent);
        // The error toast is the only visible sign that the refused reply was handled, so the wait
        // watches the latest toast text.
        AppDriver.await(() -> home.getString(R.string.error_problem_occured).equals(ShadowToast.getTextOfLatestToast()));
        // The cached user still fills the screen; nothing asks for the geo tag.
        assertEquals("Ravi Kumar", ((AppCompatTextView) home.findViewById(R.id.actvUserName)).getText().toString());
        assertNull(dialogSaying(home.getString(R.string.geo_address_not_available)));
    }

    @Test
    public void aSessionLastUsedOnAnotherDeviceIsAskedToContinueAndLogsOut() {
        // For this account the home sees a device id that differs from the one set in buildHome,
        // and it raises the concurrent-login prompt.
        NewHomeActivity home = openHome(stub, "9123456780", "sunita#45");
        Dialog concurrent = dialogSaying(home.getString(R.string.concurrent_login_alert));
        assertNotNull(concurrent);
        // Intents from the home are drained before the click, so the nextScreen after it returns
        // the logout's intent.
        while (AppDriver.nextScreen(home) != null) {
            // skip what the home itself opened
        }
        ((android.app.AlertDialog) concurrent).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper and only runs when the looper is
        // idled.
        ShadowLooper.idleMainLooper();
        assertEquals(WelcomeScreenActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        assertNull(Paper.book().read("JWT TOKEN"));
    }

    private static int dialogsSaying(String message) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += message.equals(AppDriver.dialogMessage(dialog)) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void birthdayDialogGreetsTheUserOnTheirDayOncePerHome() {
        // Birthdays are "yyyy-MM-dd ...": the part after the year is compared with today's "MM-dd".
        java.util.Date today = new java.util.Date();
        // Yesterday's month-day can never equal today's, including across a year boundary, so the
        // first home must not greet the user.
        String notToday = new java.text.SimpleDateFormat("MM-dd", java.util.Locale.getDefault())
                .format(new java.util.Date(today.getTime() - TimeUnit.DAYS.toMillis(1)));
        // The stub's account JSON is changed in place, so the next user-detail reply carries the
        // new birthday.
        com.google.gson.JsonObject user = loyalty.stub.StubAccounts.account(stub, "9876543210").getAsJsonObject("user");
        user.addProperty("birthDay", "1990-" + notToday + " 00:00:00");
        NewHomeActivity other = openHome(stub, "9876543210", "hero@123");
        // The geo prompt shows that the user details were handled, which gives weight to the
        // missing birthday dialog on the next line.
        assertNotNull(dialogSaying(other.getString(R.string.geo_address_not_available)));
        assertNull(dialogWith(R.id.bannerUserName));

        user.addProperty("birthDay", "1990-" + new java.text.SimpleDateFormat("MM-dd", java.util.Locale.getDefault()).format(today)
                + " 00:00:00");
        NewHomeActivity home = openHome(stub, "9876543210", "hero@123");
        Dialog birthday = dialogWith(R.id.bannerUserName);
        assertNotNull(birthday);
        assertEquals("Dear Ravi Kumar,", ((TextView) birthday.findViewById(R.id.bannerUserName)).getText().toString());
        birthday.findViewById(R.id.tvClose).performClick();
        assertFalse(birthday.isShowing());

        // The same home given the user's details again (its geo prompt shows again) does not greet twice.
        String geo = home.getString(R.string.geo_address_not_available);
        // The prompt count is taken before the user-detail request is sent again by hand. The wait
        // below then knows the reply was handled once more, because a new geo prompt appeared.
        int prompts = dialogsSaying(geo);
        ((retrofit2.Call<Object>) (retrofit2.Call<?>) api.ApiClient.getService().getEncryptedUserDetails())
                .enqueue(new HomeCallback(home, 6));
        AppDriver.await(() -> dialogsSaying(geo) > prompts);
        // Out of every dialog shown on this home, just one holds the birthday banner, even after
        // the details were handled a second time.
        assertEquals(1, countDialogsWith(R.id.bannerUserName));
    }

    private static int countDialogsWith(int layoutViewId) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog.findViewById(layoutViewId) != null ? 1 : 0;
        }
        return count;
    }

    @Test
    public void userBannersDialogStepsThroughTheBannersAndOpensTheirScreen() {
        NewHomeActivity home = openHome(stub, "9876543210", "hero@123");
        // The banners dialog appears only after its own request returns, so the test waits for it.
        AppDriver.await(() -> dialogWith(R.id.ivBanner) != null);
        Dialog banners = dialogWith(R.id.ivBanner);
        ImageView previous = banners.findViewById(R.id.ivPrevious);
        ImageView next = banners.findViewById(R.id.ivNext);
        // On the first banner only the next arrow is shown, and on the last only the previous
        // arrow.
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Tapping a banner that names a screen opens that screen, while the dialog stays open for
        // the steps below.
        banners.findViewById(R.id.ivBanner).performClick();
        assertEquals(BankInformationActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());

        next.performClick();
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals(View.GONE, next.getVisibility());
        // The second banner names no screen: it is not clickable.
        assertFalse(banners.findViewById(R.id.ivBanner).isClickable());
        previous.performClick();
        assertEquals(View.GONE, previous.getVisibility());

        banners.findViewById(R.id.ivClose).performClick();
        assertFalse(banners.isShowing());
    }

    @Test
    public void tappedBumperBannersRunTheirActions() {
        NewHomeActivity home = openHomeSkippingItsScreens(stub, "9876543210", "hero@123");
        ViewPager pager = home.findViewById(R.id.vpBumperSchemes);
        // The pager turns on its own, one banner every three seconds.
        AppDriver.await(() -> pager.getCurrentItem() == 1);
        pager.getChildAt(0).performClick();
        assertEquals(ScratchAndWinActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        pager.getChildAt(1).performClick();
        Intent upi = AppDriver.nextScreen(home);
        assertEquals(ManageUPIActivity.class.getName(), upi.getComponent().getClassName());
        assertTrue(upi.getBooleanExtra("is_verify", false));
        pager.getChildAt(2).performClick();
        Intent web = AppDriver.nextScreen(home);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web screen receives its address under the extra key "4".
        assertEquals("https://rewards.example/portal/terms.html", web.getStringExtra("4"));
        pager.getChildAt(3).performClick();
        assertEquals(LubeTransactionActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
    }

    @Test
    public void tilesAndDrawerRowsOpenTheirScreens() {
        NewHomeActivity home = openHomeSkippingItsScreens(stub, "9876543210", "hero@123");
        // Each pair holds a tile view id and the activity its click must start. A missing intent
        // fails with the tile's resource name.
        Object[][] tiles = {
            {R.id.llPayoutReport, PayoutReportActivity.class}, {R.id.llAddCoupon, ManageUPIActivity.class},
            {R.id.llRedeem, RedeemNowActivity.class}, {R.id.llVehicleReferral, VrRequestActivity.class},
            {R.id.llLeaderBoard, LeaderBoardActivity.class}, {R.id.llTransaction, LaunchNextFragmentActivity.class},
            {R.id.ivMilestone, MileStoneActivity.class},
        };
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            Intent next = AppDriver.nextScreen(home);
            assertNotNull("tile " + home.getResources().getResourceEntryName((Integer) tile[0]), next);
            assertEquals(((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
        }

        // Share referral: a share intent carrying the user's referral code.
        home.findViewById(R.id.llReferrer).performClick();
        // The share click starts a chooser, and the actual send intent travels inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("referrer=RAVI101"));

        // Call support: a call intent to the support number.
        shadowOf(home).clickMenuItem(R.id.telephone);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + home.getString(R.string.lbl_support_phone), call.getDataString());

        View header = ((NavigationView) home.findViewById(R.id.navigation_view)).getHeaderView(0);
        // Each row holds a view id, the expected activity (null for a row that starts nothing) and
        // the expected SCREEN_FLAG extra, or null when the flag is not checked. The lubricants row
        // must come before scheme and leadership board, because their sub-rows are only visible
        // after it expands.
        Object[][] rows = {
            {R.id.menu_membership_card, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_membership_card)},
            {R.id.menu_quiz, QuizActivity.class, null},
            {R.id.menu_moto_xpert, PerformanceActivity.class, null},
            {R.id.menu_winner_card, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_winner_card)},
            {R.id.menu_lube_transaction, PerformanceActivity.class, null},
            {R.id.menu_transaction_history, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_transaction_history)},
            {R.id.menu_payout_report, PayoutReportActivity.class, null},
            {R.id.menu_referral, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_referral)},
            {R.id.menu_redeem_now, RedeemNowActivity.class, null},
            {R.id.menu_dealerInfo, DealerInfoActivity.class, null},
            {R.id.menu_balance_check, BalanceCheckActivity.class, null},
            {R.id.menu_winner_list, WinnerListActivity.class, null},
            {R.id.menu_reward_list, RewardListActivity.class, null},
            {R.id.menu_payment_status, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_payment_status)},
            {R.id.menu_gallery, GalleryActivity.class, null},
            {R.id.menu_profile, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_profile)},
            {R.id.menu_support, LaunchNextFragmentActivity.class, home.getString(R.string.lbl_support)},
            {R.id.menu_verify_upi, ManageUPIActivity.class, null},
            {R.id.menu_update_pan, PanUpdateActivity.class, null},
            {R.id.menu_result, MyResultsActivity.class, null},
            {R.id.menu_update_bank, BankInformationActivity.class, null},
            {R.id.menu_feedback, FeedbackActivity.class, null},
            {R.id.menu_update_insurance, UpdateInsuranceActivity.class, null},
            {R.id.menu_lubricants, null, null},
            {R.id.menu_scheme, SchemeActivity.class, null},
            {R.id.menu_leadership_board, LeaderBoardActivity.class, null},
        };
        for (Object[] row : rows) {
            header.findViewById((Integer) row[0]).performClick();
            Intent next = AppDriver.nextScreen(home);
            String name = home.getResources().getResourceEntryName((Integer) row[0]);
            // A null class marks the expanding row. It must start no screen and must reveal both
            // sub-rows.
            if (row[1] == null) {
                // Lubricants shows its sub-rows, which the next rows tap.
                assertNull(name, next);
                assertEquals(View.VISIBLE, header.findViewById(R.id.menu_scheme).getVisibility());
                assertEquals(View.VISIBLE, header.findViewById(R.id.menu_leadership_board).getVisibility());
                continue;
            }
            assertNotNull("row " + name, next);
            assertEquals(name, ((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Screens that open through LaunchNextFragmentActivity are told apart only by their
            // SCREEN_FLAG extra.
            if (row[2] != null) {
                assertEquals(name, row[2], next.getStringExtra("SCREEN_FLAG"));
            }
        }
        // The bell opens the alerts.
        home.findViewById(R.id.ll_notification).performClick();
        assertEquals(AlertsActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        // The exit row logs out: the server ends the session and Welcome opens.
        header.findViewById(R.id.menu_exit).performClick();
        assertEquals(WelcomeScreenActivity.class.getName(), AppDriver.nextScreen(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** The logged-in flag the home's user branch sets (ValueHolder 27's preferences). */
    static final class ValueHolderFlag {
        /**
         * Reads the flag straight from the app's shared preferences file, returning false if it
         * was never written.
         */
        static boolean loggedIn() {
            return org.robolectric.RuntimeEnvironment.getApplication()
                    .getSharedPreferences("tfl_asli_hero_loyalty_pref", 0).getBoolean("is_logged_in", false);
        }
    }
}
