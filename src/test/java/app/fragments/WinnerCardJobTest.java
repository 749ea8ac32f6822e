/*
 * Checks the winner card reached through the drawer: the top card shows today's winner and the
 * grid lists three others. When the stub stops after the intent is built but before the screen
 * opens, the failure is reported as a toast rather than an alert dialog.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static testing.AppDriver.text;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class WinnerCardJobTest extends DrawerScreenJob {
    @Test
    public void drawerEntryShowsTodaysWinnerAndTheOthersInTheGrid() {
        LaunchNextFragmentActivity screen = openEntry("9876543210", "hero@123", R.id.menu_winner_card);
        assertEquals("Winner Card", screen.getSupportActionBar().getTitle().toString());
        GridView grid = screen.findViewById(R.id.winnerGrid);
        AppDriver.await(() -> grid.getAdapter() != null);

        // The top card's fields are looked up under the fragment container, outside the grid,
        // while the grid's cells come from its adapter below.
        View card = screen.findViewById(R.id.container);
        assertEquals("Manoj Yadav | Jaipur | Gold",
                text(card, R.id.txt_winnername) + " | " + text(card, R.id.txt_areaOffice) + " | " + text(card, R.id.txt_Category));
        assertEquals(3, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Kiran Patel | Ahmedabad | Silver", text(cell, R.id.name) + " | " + text(cell, R.id.area) + " | " + text(cell, R.id.category));
    }

    @Test
    public void aFailedFetchIsReported() {
        // The intent is built while the server still answers, because reaching it goes through the
        // logged-in home.
        Intent next = AppDriver.tapOnHome(stub, AppDriver.logIn("9876543210", "hero@123"), R.id.menu_winner_card);
        ShadowToast.reset();
        stub.stop();
        AppDriver.open(LaunchNextFragmentActivity.class, next);
        AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A problem occurred. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
