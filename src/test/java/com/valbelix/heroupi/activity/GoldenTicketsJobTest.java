/*
 * Robolectric tests of the golden-ticket list and the bumper-winner screen. Each test logs in
 * through AppDriver, opens the screen directly and polls its views until the replies from `stub`
 * have been handled. The countdown test also advances the main looper's clock so the timer can run
 * out and ask for the winners a second time. The refused-token test checks both screens, expecting
 * no rows, a hidden progress indicator and the no-data label.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.paperdb.Paper;

import testing.AppDriver;

import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GoldenTicketsJobTest extends EngagementJob {
    @Test
    public void theUsersGoldenTicketsAreListed() {
        // Nothing in the program starts this screen (only the unused old home did): started directly.
        AppDriver.logIn("9876543210", "hero@123");
        GoldenTicketsActivity tickets = AppDriver.open(GoldenTicketsActivity.class);
        RecyclerView list = tickets.findViewById(R.id.rcvGoldenTicket);
        // The adapter is only set once the ticket reply has been handled on the main thread, so
        // reading it before this wait would see null.
        AppDriver.await(() -> list.getAdapter() != null);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) below depends on this pass.
        QuizJobTest.layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(QuizJobTest.texts(list.getChildAt(0)).contains("GT-1001"));
        assertEquals(View.GONE, tickets.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void bumperWinnersShowACountdownThenTheWinnersOnceTheDrawIsDone() {
        AppDriver.logIn("9876543210", "hero@123");
        BumperWinnerActivity bumper = AppDriver.open(BumperWinnerActivity.class);
        AppDriver.await(() -> bumper.findViewById(R.id.rlTimer).getVisibility() == View.VISIBLE);
        assertEquals("31-12-2024", ((TextView) bumper.findViewById(R.id.tvWinnerDate)).getText().toString());
        // Running the main looper's queued work for 300 ms lets the countdown write its first
        // values, so the days field can be read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("0", ((TextView) bumper.findViewById(R.id.tvDays)).getText().toString());

        // The countdown runs out and the winners are asked for again.
        RecyclerView winners = bumper.findViewById(R.id.rcvBumperWinner);
        // Each poll moves the main looper's clock on by a second. This lets the countdown reach
        // zero and fire the second winners request; without idling, the await could never see the
        // adapter.
        AppDriver.await(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return winners.getAdapter() != null;
        });
        assertEquals(View.GONE, bumper.findViewById(R.id.rlTimer).getVisibility());
        assertEquals(2, winners.getAdapter().getItemCount());
    }

    @Test
    public void refusedTicketAndWinnerRequestsShowNoRowsAndHideTheProgress() {
        AppDriver.logIn("9876543210", "hero@123");
        // An expired token makes the stand-in answer 401, with no body.
        Paper.book().write("JWT TOKEN", "tok-expired");
        GoldenTicketsActivity tickets = AppDriver.open(GoldenTicketsActivity.class);
        RecyclerView list = tickets.findViewById(R.id.rcvGoldenTicket);
        AppDriver.await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(AppDriver.progressShown());

        BumperWinnerActivity bumper = AppDriver.open(BumperWinnerActivity.class);
        // Waiting for exactly one answer on the winners path, with the progress gone, makes sure
        // the refused reply has been handled before the no-data label is checked.
        AppDriver.await(() -> stub.answered("user/bumperWinner/data.json") == 1 && !AppDriver.progressShown());
        assertEquals(View.VISIBLE, bumper.findViewById(R.id.tvNoData).getVisibility());
    }
}
