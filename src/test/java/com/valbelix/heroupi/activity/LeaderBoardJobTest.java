/*
 * Robolectric test of the leader board, opened through the home's drawer row with
 * QuizJobTest.fromHome. It checks that the tabs come from the server, that the first tab's board
 * is loaded with its rows ranked, and that changing tabs loads another board. firstRowName lays
 * out the list before reading the user name in row 0.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardJobTest extends EngagementJob {
    /**
     * The layout pass is required because RecyclerView rows exist only after layout. Without it
     * getChildAt(0) would be null.
     */
    static String firstRowName(RecyclerView list) {
        QuizJobTest.layOut(list);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString();
    }

    @Test
    public void tabsComeFromTheServerAndATabChangeLoadsItsBoard() {
        LeaderBoardActivity board = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_leadership_board, LeaderBoardActivity.class);
        assertEquals("LEADER_BOARD_SCREEN", board.getIntent().getStringExtra("SCREEN_FLAG"));
        RecyclerView list = board.findViewById(R.id.rcvRedHistory);
        // The wait asks for the full two rows, not just an adapter, so the assertions below see
        // the first tab's complete board.
        AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TabHost tabs = board.findViewById(R.id.tabhost);
        // The first shown tab is selected and loaded; a tab change loads that tab's board.
        assertEquals("LUBE", tabs.getCurrentTabTag());
        // Ranked by points: Ravi (1200) before Sunita (900).
        assertEquals("Ravi Kumar", firstRowName(list));
        assertEquals("Ravi Motors", ((TextView) list.getChildAt(0).findViewById(R.id.tvWorkshopName)).getText().toString());

        // Selecting tab index 1 sends that tab's request, and the wait for one row confirms its
        // reply replaced the previous list.
        tabs.setCurrentTab(1);
        AppDriver.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Mohan Lal", firstRowName(list));
        assertEquals(View.GONE, board.findViewById(R.id.tvNoData).getVisibility());
    }
}
