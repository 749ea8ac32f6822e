/*
 * Checks the rewards screens for the first account. The rewards grid is reached through the home
 * bumper banner whose action is "13". It must list three wheel rewards and show a visible total of
 * Rs. 125 for the amounts won. The reward list is reached through the drawer and must open with
 * its title in the action bar.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest extends EngagementJob {
    @Test
    public void theGridListsTheWheelRewardsAndTheTotalAddsUpTheAmountsWon() {
        RewardsActivity rewards = QuizJobTest.fromBanner(stub, "9876543210", "hero@123", "13", RewardsActivity.class);
        RecyclerView grid = rewards.findViewById(R.id.rcvRewards);
        // The grid gets its adapter only after the rewards data arrives, so the counts are read
        // after this wait.
        AppDriver.await(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.llTotalRewards).getVisibility());
        assertEquals("Rs. 125", ((TextView) rewards.findViewById(R.id.tvTotalRewards)).getText().toString());
    }

    @Test
    public void theRewardListOpensWithItsTitle() {
        RewardListActivity list = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_reward_list, RewardListActivity.class);
        // The title is read from the support action bar, so the screen must have set up its app
        // bar by the time it is started.
        assertEquals(list.getString(R.string.rewards_list), list.getSupportActionBar().getTitle().toString());
    }
}
