/*
 * Exercises the quiz screen and holds the login-and-navigate helpers that the other engagement
 * tests call. fromHome taps a drawer entry and fromBanner taps a bumper banner. Each then starts
 * the screen that the tap launched, while layOut and texts let a test read list rows. The main
 * test walks one quiz through its three question types, checks moving back and forth, and checks
 * that an incomplete submit is refused. It then submits and follows the result into the results
 * list and into a second visit that shows only the already-taken message. The other test checks
 * that Next without an answer stays put.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import loyalty.stub.LoyaltyStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class QuizJobTest extends EngagementJob {
    /**
     * Returns only once the question list is filled, so the first question is on screen before any
     * tap.
     */
    private QuizActivity openQuiz(String user, String password) {
        QuizActivity activity = fromHome(stub, user, password, R.id.menu_quiz, QuizActivity.class);
        AppDriver.await(() -> !activity.questions.isEmpty());
        return activity;
    }

    /**
     * Looked up afresh on every call, so it always reads the question currently placed in the
     * container.
     */
    private static View question(QuizActivity quiz) {
        return ((FrameLayout) quiz.findViewById(R.id.layout_container)).getChildAt(0);
    }

    /**
     * The option is a zero-based child index within the current question's options row.
     */
    private static void pickOption(QuizActivity quiz, int option) {
        ((LinearLayout) question(quiz).findViewById(R.id.options_layout)).getChildAt(option).performClick();
    }

    @Test
    public void threeQuestionTypesAreAnsweredSubmittedScoredAndListedInResults() {
        QuizActivity quiz = openQuiz("9876543210", "hero@123");
        assertEquals("Q1", ((TextView) quiz.findViewById(R.id.tvQuesNo)).getText().toString());
        assertEquals("How often should the engine oil of a Splendor be changed?",
                ((TextView) question(quiz).findViewById(R.id.question_text)).getText().toString());
        assertEquals(View.GONE, quiz.findViewById(R.id.previous_button).getVisibility());
        // Picks the second option of the first question, which the server later counts as a right
        // answer.
        pickOption(quiz, 1);
        quiz.findViewById(R.id.next_button).performClick();

        // Type 2: image and options; the image opens the zoom dialog.
        assertEquals("Q2", ((TextView) quiz.findViewById(R.id.tvQuesNo)).getText().toString());
        // Tapping the question image opens a dialog that holds the zoom view; it is dismissed so
        // the next taps reach the quiz.
        question(quiz).findViewById(R.id.question_image).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertNotNull(zoom.findViewById(R.id.zoom_image_view));
        zoom.dismiss();
        pickOption(quiz, 1);
        // Going back keeps the given answer. Next on Q1 below moves on without a pick, which the
        // second test shows is refused when no answer is held.
        quiz.findViewById(R.id.previous_button).performClick();
        assertEquals("Q1", ((TextView) quiz.findViewById(R.id.tvQuesNo)).getText().toString());
        quiz.findViewById(R.id.next_button).performClick();
        // Q2 now gets the first option, tapped after the earlier second-option pick.
        pickOption(quiz, 0);
        quiz.findViewById(R.id.next_button).performClick();

        // Type 3: image and one spinner per row over the options.
        assertEquals("Q3", ((TextView) quiz.findViewById(R.id.tvQuesNo)).getText().toString());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.submit_button).getVisibility());
        // Submit with no spinner chosen is refused with the same toast that Next gives.
        quiz.findViewById(R.id.submit_button).performClick();
        assertEquals("Please select the answer", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = question(quiz).findViewById(R.id.spinner_recycler_view);
        // RecyclerView rows exist only after a layout pass, so the rows are laid out before they
        // are looked up.
        layOut(rows);
        // One spinner position per row, for the four rows that the check below requires.
        int[] picks = {1, 2, 3, 3};
        for (int row = 0; row < picks.length; row++) {
            // Lays the rows out again on every pass, so the row looked up is a laid-out child
            // after the previous selection.
            layOut(rows);
            assertEquals(4, rows.getChildCount());
            Spinner spinner = rows.getChildAt(row).findViewById(R.id.spOption);
            spinner.setSelection(picks[row]);
            // Runs the main-thread work queued by setSelection, such as the spinner's selection
            // callback, before the next row is touched.
            ShadowLooper.idleMainLooper();
        }
        quiz.findViewById(R.id.submit_button).performClick();
        // The submit answer comes back asynchronously, so the test polls until the latest dialog
        // is the result AlertDialog.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, done.findViewById(R.id.tvMessage2).getVisibility());
        done.findViewById(R.id.btnDone).performClick();
        // Done on the result dialog ends the quiz activity.
        assertTrue(quiz.isFinishing());

        // Scored by the server: the first and third answers are right; the other account scored 3.
        MyResultsActivity screen = fromHome(stub, "9876543210", "hero@123", R.id.menu_result, MyResultsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rcvResults);
        AppDriver.await(() -> list.getAdapter() != null);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        // texts joins every TextView in the row with a newline, giving title, score and rank. Two
        // of three answers are right (Q1 and Q3), which gives 2 of 3, and the other account's
        // score of 3 puts this one at rank 2.
        assertEquals("Monsoon service quiz\nYou scored 2 of 3\nRank 2\n", texts(list.getChildAt(0)));

        // Taken once: the quiz now shows the server's message instead of questions.
        QuizActivity again = fromHome(stub, "9876543210", "hero@123", R.id.menu_quiz, QuizActivity.class);
        String taken = "You have already taken the Monsoon service quiz. See My Results.";
        // Scans every shown dialog for a tvMessage1 carrying the text, so the match does not
        // depend on which dialog was shown last.
        AppDriver.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tvMessage1) != null
                && taken.equals(((TextView) d.findViewById(R.id.tvMessage1)).getText().toString())));
        assertEquals(View.GONE, again.findViewById(R.id.ll_quiz).getVisibility());
    }

    @Test
    public void nextWithoutAnAnswerIsRefused() {
        QuizActivity quiz = openQuiz("9876543210", "hero@123");
        // No option was picked, so Next must show the toast and leave the counter at Q1.
        quiz.findViewById(R.id.next_button).performClick();
        assertEquals("Please select the answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Q1", ((TextView) quiz.findViewById(R.id.tvQuesNo)).getText().toString());
    }

    /** Logs in, opens the home and taps the drawer entry (menuId), then starts the screen it opened. */
    static <T extends android.app.Activity> T fromHome(LoyaltyStubServer stub, String user, String password, int menuId, Class<T> screen) {
        // Chains the login, the drawer tap on the home, and the start of the screen from the
        // intent that tap produced.
        return AppDriver.open(screen, AppDriver.tapOnHome(stub, AppDriver.logIn(user, password), menuId));
    }

    /** Logs in, opens the home and taps the bumper banner that carries the action (NewHomeActivity.handleBannerAction); returns the home. */
    public static NewHomeActivity bannerOnHome(LoyaltyStubServer stub, String user, String password, String action) {
        NewHomeActivity home = HomeJobTest.openHomeSkippingItsScreens(stub, user, password);
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.vpBumperSchemes);
        // The pager's adapter holds the banner list, each item carrying the action string that the
        // loop compares.
        java.util.List<?> banners = ((app.adapters.ListPagerAdapter) pager.getAdapter()).getViews();
        for (int i = 0; i < banners.size(); i++) {
            // Clicks the pager child at the same index as each banner whose action matches. Every
            // match is clicked, not only the first.
            if (action.equals(((com.valbelix.loyaltylibrary.modal.BannerDetails) banners.get(i)).getAction())) {
                pager.getChildAt(i).performClick();
            }
        }
        // Runs the work posted by the click on the main looper, so the started intent is in place
        // when the home is returned.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Runs a banner's action on the home and starts the screen it opened. */
    public static <T extends android.app.Activity> T fromBanner(LoyaltyStubServer stub, String user, String password, String action, Class<T> screen) {
        // Takes the next intent the home started after the banner tap and opens that activity from
        // it.
        return AppDriver.open(screen, AppDriver.nextScreen(bannerOnHome(stub, user, password, action)));
    }

    /** Lays a list out on a 1000 x 2000 screen so that its rows exist. */
    static void layOut(View list) {
        // EXACTLY specs force a 1000 by 2000 size whatever the list's layout parameters say, and
        // the layout call then creates the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * Walks the view tree depth-first, parents before children. Each TextView adds its text
     * followed by a newline, so a row with text views a, b and c gives "a\nb\nc\n", and an empty
     * TextView adds only "\n".
     */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
