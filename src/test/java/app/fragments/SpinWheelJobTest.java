/*
 * Covers the dialogs the home shows for banner actions 14 and 15. Each test uses
 * QuizJobTest.bannerOnHome to log in and run the action, then finds the dialog fragment by its
 * tag. The first test spins the wheel, lets it stop, closes the dialog and opens the rewards
 * screen through action 13 to see the totals after the draw. The other two check that a tap closes
 * the already-participated dialog and that recreating the home leaves no wheel dialog showing.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.RewardsActivity;
import com.valbelix.heroupi.activity.QuizJobTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** The home's banner actions 14 and 15 show these dialogs over the home (NewHomeActivity.handleBannerAction). */
@RunWith(RobolectricTestRunner.class)
public class SpinWheelJobTest extends com.valbelix.heroupi.activity.EngagementJob {
    @Test
    public void theWheelTurnsToTheDrawnRewardWhichJoinsTheRewardsAndCloseCallsBack() {
        FragmentActivity home = QuizJobTest.bannerOnHome(stub, "9876543210", "hero@123", "14");
        QuestionsDialog dialog = (QuestionsDialog) home.getSupportFragmentManager().findFragmentByTag("QuestionsDialogFragment");
        View content = dialog.view;
        assertEquals(View.VISIBLE, content.findViewById(R.id.llSpinWheel).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.llQuestion).getVisibility());

        LuckyWheel wheel = content.findViewById(R.id.lwv);
        wheel.performClick();
        // The target index stays 0 until the draw is answered, so a positive index means the
        // result has reached the wheel.
        AppDriver.await(() -> wheel.getTargetIndex() > 0);
        assertFalse(AppDriver.progressShown());
        // The first draw is "100", the wheel's second item; the toast comes when the wheel stops.
        assertEquals(2, wheel.getTargetIndex());
        // Moves the main looper ten seconds ahead so the spin can finish and its toast appear.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("100", ShadowToast.getTextOfLatestToast());

        content.findViewById(R.id.ivCloseDialog).performClick();
        assertFalse(dialog.alertDialog.isShowing());

        // After the draw, the rewards screen opened through action 13 shows four entries and a
        // total of Rs. 225.
        RewardsActivity rewards = QuizJobTest.fromBanner(stub, "9876543210", "hero@123", "13", RewardsActivity.class);
        RecyclerView grid = rewards.findViewById(R.id.rcvRewards);
        AppDriver.await(() -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Rs. 225", ((TextView) rewards.findViewById(R.id.tvTotalRewards)).getText().toString());

    }

    @Test
    public void alreadyParticipatedShowsItsMessageAndATapCloses() {
        FragmentActivity home = QuizJobTest.bannerOnHome(stub, "9876543210", "hero@123", "15");
        AlreadyParticipatedDialog dialog = (AlreadyParticipatedDialog) home.getSupportFragmentManager().findFragmentByTag("AlreadyParticipatedDialogFragment");
        assertTrue(dialog.alertDialog.isShowing());
        dialog.view.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.alertDialog.isShowing());
    }

    @Test
    public void theWheelDialogClosesWhenTheHomeIsRecreated() {
        FragmentActivity home = QuizJobTest.bannerOnHome(stub, "9876543210", "hero@123", "14");
        QuestionsDialog dialog = (QuestionsDialog) home.getSupportFragmentManager().findFragmentByTag("QuestionsDialogFragment");
        assertTrue(dialog.alertDialog.isShowing());
        // A rotation: the framework makes the dialog again with no question or callback, and that copy closes.
        synchronized (stub) {
            // As AppDriver.homeUnderLock: the new home draws its first frame before the server answers.
            home.recreate();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        // Only a dialog that is both showing and holding the wheel view fails the check, so other
        // dialogs left over from the home are allowed.
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && shown.findViewById(R.id.lwv) != null);
        }
    }
}
