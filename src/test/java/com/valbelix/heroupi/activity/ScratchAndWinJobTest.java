/*
 * Tests the scratch-card list and its detail screen. cards waits until the list holds three cards
 * and lays it out; scratch drags touch events across a card until it hides itself. The tests
 * expect three cards in a fixed order: an unscratched Rs.50 card, a no-win card, and a card
 * already scratched for Rs.20. After a card is scratched, opening the list again through
 * QuizJobTest.fromBanner must show its reward.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.scratchCard.ScratchCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class ScratchAndWinJobTest extends EngagementJob {
    /**
     * Waits for two things: the activity's own adapter field holding three cards, and the
     * RecyclerView having an adapter set, so layOut produces all three children.
     */
    private static RecyclerView cards(ScratchAndWinActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rcvScratchAndWin);
        AppDriver.await(() -> screen.adapter.getItemCount() == 3 && list.getAdapter() != null);
        QuizJobTest.layOut(list);
        return list;
    }

    /** Drags a finger over the whole card, row by row. */
    private static void scratch(ScratchCard card) {
        // Gives the card an exact 200x200 size; unmeasured, it would be 0x0 and the touches below
        // would cover nothing.
        card.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 200, 200);
        // Every event shares one timestamp; only the coordinates move.
        long time = SystemClock.uptimeMillis();
        // The down event at the top-left corner starts the stroke that the moves continue.
        card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Sweeps 11 rows (y = 0, 20, …, 200), each a move to x 0 and then to x 200. The loop stops
        // as soon as the card turns itself invisible, so no further events reach a hidden view.
        for (int y = 0; y <= 200 && card.getVisibility() == View.VISIBLE; y += 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        // The up event is sent only if the sweep ended without the card hiding itself.
        if (card.getVisibility() == View.VISIBLE) {
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 200, 200, 0));
        }
    }

    @Test
    public void aTappedCardOpensItsDetailAndScratchingItMarksItScratched() {
        ScratchAndWinActivity screen = QuizJobTest.fromBanner(stub, "9876543210", "hero@123", "1", ScratchAndWinActivity.class);
        RecyclerView list = cards(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.tvNoDataScratch).getVisibility());
        // The card already scratched shows its reward and opens nothing.
        assertEquals("Rs.20", ((TextView) list.getChildAt(2).findViewById(R.id.tvPoints)).getText().toString());
        list.getChildAt(2).performClick();
        // An already scratched card starts no activity, so nextScreen returns null.
        assertNull(AppDriver.nextScreen(screen));

        list.getChildAt(0).performClick();
        Intent detail = AppDriver.nextScreen(screen);
        ScratchCardDetailActivity card = AppDriver.open(ScratchCardDetailActivity.class, detail);
        assertEquals("You won", ((TextView) card.findViewById(R.id.tvPointsWonMsg)).getText().toString());
        assertEquals("Rs.50", ((TextView) card.findViewById(R.id.tvPointsMsg)).getText().toString());
        ScratchCard cover = card.findViewById(R.id.ivScratchCard);
        scratch(cover);
        // Scratching enough of the cover makes the card hide itself.
        assertEquals(View.GONE, cover.getVisibility());

        // Back on the list (fetched again on resume) the card is scratched: it shows what was won.
        ScratchAndWinActivity again = QuizJobTest.fromBanner(stub, "9876543210", "hero@123", "1", ScratchAndWinActivity.class);
        RecyclerView after = cards(again);
        // The layout is redone on each poll because the list may first show the earlier data. The
        // wait ends once the first card's tvPoints reads Rs.50.
        AppDriver.await(() -> {
            QuizJobTest.layOut(after);
            return "Rs.50".equals(((TextView) after.getChildAt(0).findViewById(R.id.tvPoints)).getText().toString());
        });
    }

    @Test
    public void aNoWinCardShowsItsTextWithoutTheYouWonLine() {
        ScratchAndWinActivity screen = QuizJobTest.fromBanner(stub, "9876543210", "hero@123", "1", ScratchAndWinActivity.class);
        cards(screen).getChildAt(1).performClick();
        ScratchCardDetailActivity card = AppDriver.open(ScratchCardDetailActivity.class, AppDriver.nextScreen(screen));
        // A no-win card hides the "You won" line and shows only its message.
        assertEquals(View.GONE, card.findViewById(R.id.tvPointsWonMsg).getVisibility());
        assertEquals("Better Luck Next Time", ((TextView) card.findViewById(R.id.tvPointsMsg)).getText().toString());
    }
}
