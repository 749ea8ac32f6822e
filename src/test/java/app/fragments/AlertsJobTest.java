/*
 * Drives the alerts screen from the home screen's bell. A test logs in, taps the bell, takes the
 * intent that tap started and opens AlertsActivity with it. Rows are read by asking the ListView's
 * adapter to build each one. To learn when a test notification has arrived, the test reads the
 * server's own notification list over HTTP.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.AlertsActivity;
import com.valbelix.heroupi.activity.HomeJobTest;
import com.valbelix.heroupi.activity.NewHomeActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** The alerts screen (AlertsActivity with AlertsFragment) opened from the home's bell. */
@RunWith(RobolectricTestRunner.class)
public class AlertsJobTest extends AppDriver.StubJob {
    public AlertsJobTest() {
        super("fcm-token-alerts");
    }

    private Intent alertsFromTheBell(String loginId, String password) {
        // openHomeSkippingItsScreens logs in and reaches NewHomeActivity. The bell's click starts
        // the next screen, and nextScreen returns that screen's intent.
        NewHomeActivity home = HomeJobTest.openHomeSkippingItsScreens(stub, loginId, password);
        home.findViewById(R.id.ll_notification).performClick();
        return AppDriver.nextScreen(home);
    }

    private static String rowText(ListView list, int position, int viewId) {
        // Passing null as the convertView makes the adapter build a fresh row, so the text read is
        // whatever that position binds, even for a row that is off screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    private int serverNotifications(String token) throws Exception {
        // Asks the server directly, with the user's bearer token and without going through the
        // app, and counts the entries of the JSON array it returns.
        Request request = new Request.Builder().url(stub.baseUrl() + "user/loadnotification/data.json")
                .header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonArray().size();
        }
    }

    @Test
    public void theUsersAlertsAreListedAndTheTestNotificationIsAddedToThem() throws Exception {
        Intent intent = alertsFromTheBell("9876543210", "hero@123");
        AlertsActivity alerts = AppDriver.open(AlertsActivity.class, intent);
        ListView list = alerts.findViewById(R.id.listView);
        // The adapter is set only once the fetch answers, so the test waits for it before counting
        // rows.
        AppDriver.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Welcome to the rewards programme", rowText(list, 0, R.id.notificationDesc));
        assertEquals("16 Dec 2026", rowText(list, 1, R.id.notificationDate));
        assertEquals(View.GONE, alerts.findViewById(R.id.noText).getVisibility());

        // The send button has the server add one notification. The test polls the server until it
        // holds three (two plus the new one), and only then reopens the screen.
        alerts.findViewById(R.id.sendTestNotific).performClick();
        AppDriver.await(() -> {
            try {
                return serverNotifications("tok-ravi-1") == 3;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Reopening with the same intent makes a new fetch, so the third row shows that the list
        // really reloads from the server.
        AlertsActivity again = AppDriver.open(AlertsActivity.class, intent);
        ListView listed = again.findViewById(R.id.listView);
        AppDriver.await(() -> listed.getAdapter() != null);
        assertEquals(3, listed.getAdapter().getCount());
        assertEquals("test", rowText(listed, 2, R.id.notificationDesc));
    }

    @Test
    public void noAlertsShowTheEmptyText() {
        // This second user has no notifications on the server, so the screen shows the empty text
        // and hides the list.
        AlertsActivity alerts = AppDriver.open(AlertsActivity.class, alertsFromTheBell("9123456780", "sunita#45"));
        AppDriver.await(() -> alerts.findViewById(R.id.noText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, alerts.findViewById(R.id.listView).getVisibility());
    }
}
