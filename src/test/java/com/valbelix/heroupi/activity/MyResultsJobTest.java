/*
 * Checks the results screen, reached through the home drawer's results entry, for an account with
 * no quiz result yet: once the coming-soon image is visible, the results list must be gone.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class MyResultsJobTest extends EngagementJob {
    @Test
    public void withNoResultYetTheComingSoonImageShowsInsteadOfTheList() {
        MyResultsActivity results = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_result, MyResultsActivity.class);
        AppDriver.await(() -> results.findViewById(R.id.ivRAsoon).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.findViewById(R.id.rcvResults).getVisibility());
    }
}
