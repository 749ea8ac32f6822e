/*
 * Exercises the winner-list screen, reached from the home menu after logging in, against the stub
 * that EngagementJob provides. open() waits for both spinners to fill and submit() presses Submit
 * and waits for winners to reach the RecyclerView; each test makes its picks in between. Current
 * schemes are filtered by a picked date. The previous-scheme button hides the date and reloads the
 * scheme list. Submitting with nothing picked shows a toast and leaves the list empty.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WinnerListJobTest extends EngagementJob {
    private WinnerListActivity open() {
        WinnerListActivity winners = QuizJobTest.fromHome(stub, "9876543210", "hero@123", R.id.menu_winner_list, WinnerListActivity.class);
        // The screen counts as loaded once the area spinner holds three rows and the scheme
        // spinner two; the tests then pick row 1 of each.
        AppDriver.await(() -> ((Spinner) winners.findViewById(R.id.spArea)).getCount() == 3
                && ((Spinner) winners.findViewById(R.id.spScheme)).getCount() == 2);
        assertFalse(AppDriver.progressShown());
        return winners;
    }

    private static RecyclerView submit(WinnerListActivity winners) {
        winners.findViewById(R.id.btnSubmit).performClick();
        RecyclerView list = winners.findViewById(R.id.rcvWinnerList);
        AppDriver.await(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(AppDriver.progressShown());
        // Laid out so that getChildAt(0) has a row view whose texts can be read.
        QuizJobTest.layOut(list);
        return list;
    }

    @Test
    public void currentSchemeWinnersOfAnAreaAndADayAreListedBestFirst() {
        WinnerListActivity winners = open();
        ((Spinner) winners.findViewById(R.id.spArea)).setSelection(1);
        ((Spinner) winners.findViewById(R.id.spScheme)).setSelection(1);
        // Runs the main-thread tasks the two selections queued, so their listeners fire before the
        // date picker opens.
        ShadowLooper.idleMainLooper();
        winners.findViewById(R.id.tvSelectDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so 6 is July, which is why the label below reads
        // 2024-07-15.
        picker.updateDate(2024, 6, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2024-07-15", ((TextView) winners.findViewById(R.id.tvSelectDate)).getText().toString());

        RecyclerView list = submit(winners);
        // Jaipur on 15 July: Arjun (80) before Ravi (50); Ajmer's and other days' winners are left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(true, QuizJobTest.texts(list.getChildAt(0)).contains("Arjun Singh"));
        assertEquals(View.GONE, winners.findViewById(R.id.tvNoListData).getVisibility());
    }

    @Test
    public void previousSchemesHideTheDateAndListTheirWinners() {
        WinnerListActivity winners = open();
        winners.findViewById(R.id.btnPreviousScheme).performClick();
        assertEquals(View.GONE, winners.findViewById(R.id.tvSelectDate).getVisibility());
        // schemeType turns "0" for previous schemes. A count of 2 already held before the switch,
        // so the second row's name is what shows the list was reloaded.
        AppDriver.await(() -> "0".equals(winners.schemeType) && ((Spinner) winners.findViewById(R.id.spScheme)).getCount() == 2
                && "Spring Parts Fest".equals(((Spinner) winners.findViewById(R.id.spScheme)).getItemAtPosition(1)));
        ((Spinner) winners.findViewById(R.id.spScheme)).setSelection(1);
        ShadowLooper.idleMainLooper();
        RecyclerView list = submit(winners);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(true, QuizJobTest.texts(list.getChildAt(0)).contains("Kiran Rao"));
    }

    @Test
    public void submitWithoutASchemeOrDateIsRefused() {
        WinnerListActivity winners = open();
        winners.findViewById(R.id.btnSubmit).performClick();
        assertEquals(winners.getString(R.string.select_any_scheme), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) winners.findViewById(R.id.rcvWinnerList)).getAdapter().getItemCount());
    }
}
