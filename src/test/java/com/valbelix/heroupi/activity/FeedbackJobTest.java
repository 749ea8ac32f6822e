/*
 * Tests the feedback list screen for a user with two entries and for one with none. openFeedback
 * waits for whichever way the loaded answer settles the list, and row lays the list out so its
 * rows can be read. The first test checks the rows, opens a photo entry and a file entry, filters
 * through the toolbar search and follows the add button. The second test checks the empty text.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppDriver.text;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest extends AppDriver.StubJob {
    /**
     * Returns only once the list is either hidden or has been given its adapter, so callers see
     * the loaded state rather than the blank screen.
     */
    static FeedbackActivity openFeedback() {
        FeedbackActivity screen = AppDriver.open(FeedbackActivity.class);
        // The answer hides the list (no feedback) or gives it its adapter.
        AppDriver.await(() -> screen.findViewById(R.id.rcvFeedbackList).getVisibility() == View.GONE
                || ((RecyclerView) screen.findViewById(R.id.rcvFeedbackList)).getAdapter() != null);
        return screen;
    }

    /**
     * A RecyclerView makes no row views until it is measured and laid out, so the list is given a
     * fixed 480 by 1600 size first; a position that does not fit would have no view holder, and
     * reading itemView would then throw a NullPointerException.
     */
    static View row(FeedbackActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rcvFeedbackList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theUsersFeedbackIsListedViewedSearchedAndAddLeadsToTheForm() {
        AppDriver.logIn("9876543210", "hero@123");
        FeedbackActivity screen = openFeedback();

        RecyclerView list = screen.findViewById(R.id.rcvFeedbackList);
        AppDriver.await(() -> list.getAdapter() != null);
        // This user's seeded feedback has two entries.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Brake Parts", text(row(screen, 0), R.id.tvPartGroup));
        assertEquals("Wiring manual for the new starter", text(row(screen, 1), R.id.tvRemarks));

        // A photo opens in the zoom dialog; a file goes to the viewer the device has for its address.
        row(screen, 0).findViewById(R.id.tvView).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertNotNull(zoom.findViewById(R.id.ivOrderImage));
        // The zoom dialog is dismissed before the file row is tapped.
        zoom.dismiss();
        row(screen, 1).findViewById(R.id.tvView).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://loyalty.example/portal/img/feedback/FEEDBACK_FILE-2-wiring.pdf", viewer.getDataString());

        // Search filters by part group; clearing it shows all again.
        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Passing false sets the text without submitting it, so the filter follows the text as
        // typed; the lower-case query still matches the capitalised group.
        search.setQuery("elec", false);
        AppDriver.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Electricals", text(row(screen, 0), R.id.tvPartGroup));
        // An empty query restores both entries.
        search.setQuery("", false);
        AppDriver.await(() -> list.getAdapter().getItemCount() == 2);

        screen.findViewById(R.id.fabAddFeedback).performClick();
        // The add button starts the add-feedback screen.
        assertEquals(AddFeedbackActivity.class.getName(), AppDriver.nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void aUserWithoutFeedbackSeesTheEmptyText() {
        AppDriver.logIn("9123456780", "sunita#45");
        FeedbackActivity screen = openFeedback();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rcvFeedbackList).getVisibility());
    }
}
