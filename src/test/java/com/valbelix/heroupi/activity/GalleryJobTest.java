/*
 * Opens the gallery from the home menu through QuizJobTest.fromHome, then checks that its two
 * downloads load and that tapping each one starts a view intent with its link.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest extends EngagementJob {
    @Test
    public void theDownloadListLoadsAndATapOpensTheFile() {
        GalleryActivity gallery = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_gallery, GalleryActivity.class);
        ListView list = gallery.findViewById(R.id.list);
        AppDriver.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.nodata).getVisibility());
        // Lays the list out so that getChildAt returns the row views needed by the text check and
        // the clicks.
        QuizJobTest.layOut(list);
        assertEquals(true, QuizJobTest.texts(list.getChildAt(0)).contains("Lubricant price list"));

        // A relative link opens on the portal host; an absolute one (file status 4) as it is.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://rewards.example/docs/price-list.pdf", open.getDataString());
        // The second item's intent is read after the first's, since getNextStartedActivity hands
        // back started intents one at a time.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("https://video.example/service.mp4", Shadows.shadowOf(gallery).getNextStartedActivity().getDataString());
    }
}
