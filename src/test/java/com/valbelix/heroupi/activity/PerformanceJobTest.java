package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.SpeedView;
import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.AppDriver;

import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // The current slab's gauge: one band per limit pair (0-50, 50-100, 100 to the maximum 150), each over its own
        // stretch of the 270 degree arc, seen at the middle of each band.
        SpeedView gauge = performance.findViewById(R.id.speedView);
        AppDriver.await(() -> gauge.getSections().size() == 3);
        Bitmap shown = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        gauge.layout(0, 0, 300, 300);
        gauge.draw(new Canvas(shown));
        int[] colors = {0xFFCD7F32, 0xFFC0C0C0, 0xFFFFD700};
        for (int band = 0; band < 3; band++) {
            double angle = Math.toRadians(135 + 270 * (band * 50 + 25) / 150.0);
            // The arc's middle line: half the stroke (75 px at most on a 300 px gauge) in from the edge.
            int x = (int) Math.round(150 + 112.5 * Math.cos(angle));
            int y = (int) Math.round(150 + 112.5 * Math.sin(angle));
            assertEquals("band " + band, colors[band], shown.getPixel(x, y));
        }

        performance.findViewById(R.id.btnAboutPGM).performClick();
        Intent about = Shadows.shadowOf(performance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://loyalty.example/portal/expert.html", about.getDataString());
    }
}
