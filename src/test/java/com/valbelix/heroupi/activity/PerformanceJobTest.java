package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PerformanceJobTest extends EngagementJob {
    @Test
    public void theSlabListAndEnrollmentShowAndTheAboutPageOpens() {
        PerformanceActivity performance = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_moto_xpert, PerformanceActivity.class);
        RecyclerView slabs = performance.findViewById(R.id.rcvMotoXpert);
        AppDriver.await(() -> slabs.getAdapter() != null);
        // One row per slab of the server's list, with the user's enrolment month.
        assertEquals(2, slabs.getAdapter().getItemCount());
        assertEquals("Feb 2024", ((TextView) performance.findViewById(R.id.tvEnrollmentMonth)).getText().toString());
        // The current slab is the first whose target the user's lube quantity (35 + 80) has not reached.
        assertEquals("150", ((TextView) performance.findViewById(R.id.tvTarget)).getText().toString());
        assertEquals("115", ((TextView) performance.findViewById(R.id.tvAchievement)).getText().toString());

        performance.findViewById(R.id.btnAboutPGM).performClick();
        Intent about = Shadows.shadowOf(performance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://loyalty.example/portal/expert.html", about.getDataString());
    }
}
