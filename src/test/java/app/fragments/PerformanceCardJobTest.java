/*
 * Drives the performance card screen against the stub server. Each test logs in, opens the hosting
 * activity with a hand-built intent, waits for the coin count to load and checks its text. The
 * second test then clears toasts, stops the stub and opens the screen again, so the fetch fails
 * and the error toast can be read.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** Nothing in the app sends the performance card's flag, so the screen is started directly with the intent its siblings get. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceCardJobTest extends AppDriver.StubJob {
    /**
     * The flag value is read from the string resource rather than typed as a literal, so it
     * changes together with the label the app uses.
     */
    private static Intent performanceCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchNextFragmentActivity.class);
        intent.putExtra("SCREEN_FLAG", RuntimeEnvironment.getApplication().getString(R.string.lbl_performance_card));
        return intent;
    }

    @Test
    public void showsTheUsersCoinsAndTheCoinTapAnimates() {
        AppDriver.logIn("9876543210", "hero@123");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, performanceCard());
        assertTrue(AppDriver.isTitle(screen.getSupportActionBar().getTitle(), 2, "Performance Card"));
        TextView coins = screen.findViewById(R.id.no_coins);
        // The wait only looks for the "Coins" suffix, so a wrong count fails the exact assertion
        // below instead of timing out.
        AppDriver.await(() -> coins.getText().toString().endsWith("Coins"));
        assertEquals("45 Coins", coins.getText().toString());

        ImageView coin = screen.findViewById(R.id.coin_bottle1);
        // The test takes a non-null animation on the view after the tap as proof that the click
        // handler ran.
        coin.performClick();
        assertNotNull(coin.getAnimation());
    }

    @Test
    public void noCoinsAndAFailedFetch() {
        AppDriver.logIn("9123456780", "sunita#45");
        LaunchNextFragmentActivity screen = AppDriver.open(LaunchNextFragmentActivity.class, performanceCard());
        TextView coins = screen.findViewById(R.id.no_coins);
        AppDriver.await(() -> coins.getText().toString().endsWith("Coins"));
        assertEquals("0 Coins", coins.getText().toString());

        // Clearing earlier toasts first means the wait below can only end on a toast raised after
        // the server is stopped.
        ShadowToast.reset();
        // stub comes from AppDriver.StubJob, and stopping it makes the next fetch fail.
        stub.stop();
        AppDriver.open(LaunchNextFragmentActivity.class, performanceCard());
        AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A problem occurred. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
