/*
 * Drives the yearly milestones screen under Robolectric against the stub server. Each test logs
 * in, opens the home with its intro screens skipped, taps the milestone tile and starts the screen
 * that tap launched. The first account expects current and next milestone labels, three rows in
 * each of the two lists, a visible progress block, and an info link that opens a web view with the
 * page address and title as extras. The second account expects the milestone block gone and no
 * adapter on its list.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** The yearly milestones screen opened from the home's milestone tile. */
@RunWith(RobolectricTestRunner.class)
public class MileStoneJobTest extends AppDriver.StubJob {
    public MileStoneJobTest() {
        super("fcm-token-milestones");
    }

    /**
     * Builds the screen from the intent that the tile click queued on the home, so the test checks
     * the activity the app itself asked for rather than one started by hand.
     */
    private MileStoneActivity milestonesFromTheTile(String loginId, String password) {
        NewHomeActivity home = HomeJobTest.openHomeSkippingItsScreens(stub, loginId, password);
        home.findViewById(R.id.ivMilestone).performClick();
        return AppDriver.open(MileStoneActivity.class, AppDriver.nextScreen(home));
    }

    @Test
    public void currentAndNextMilestoneAndBothListsAndTheInfoPage() {
        MileStoneActivity milestones = milestonesFromTheTile("9876543210", "hero@123");
        RecyclerView list = milestones.findViewById(R.id.rcvMilestone);
        // The list is read only after it has an adapter, so the count checks below do not run
        // against a list that has not been filled yet.
        AppDriver.await(() -> list.getAdapter() != null);

        assertEquals("Milestone 1", ((TextView) milestones.findViewById(R.id.tvCurrent)).getText().toString());
        assertEquals("Milestone 2", ((TextView) milestones.findViewById(R.id.tvNext)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) milestones.findViewById(R.id.rcvMilestoneProgress)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, milestones.findViewById(R.id.llMileStoneProgress).getVisibility());

        milestones.findViewById(R.id.tvClickHere).performClick();
        Intent info = AppDriver.nextScreen(milestones);
        assertEquals(WebViewActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("https://loyalty.example/portal/yearlyMilestones.html", info.getStringExtra("4"));
        assertEquals(milestones.getString(R.string.yearly_milestones), info.getStringExtra("TITLE"));
    }

    @Test
    public void noMilestonesHideTheList() {
        MileStoneActivity milestones = milestonesFromTheTile("9123456780", "sunita#45");
        // This waits on the block's visibility rather than on an adapter, because with no
        // milestones the adapter stays null, as the next line asserts.
        AppDriver.await(() -> milestones.findViewById(R.id.llMilestone).getVisibility() == View.GONE);
        assertEquals(null, ((RecyclerView) milestones.findViewById(R.id.rcvMilestone)).getAdapter());
    }
}
