/*
 * Robolectric test of the lube transaction screen. It opens the screen for an account with lube
 * months and waits for the month spinner, the quantity and amount text, the range gauge and the
 * moto xpert slab list, each filled by its own reply. It then picks the second month and waits for
 * that month's range reply before checking the new values. Finally it opens the screen for an
 * account with no months, expecting an empty spinner and hidden slabs.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static testing.AppDriver.text;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.github.anastr.speedviewlib.SpeedView;
import com.valbelix.heroupi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppDriver;

/** Lube transactions: the months, the moto xpert slabs, a month's quantity on the range gauge. */
@RunWith(RobolectricTestRunner.class)
public class LubeTransactionJobTest extends AppDriver.StubJob {
    /** Opens the screen as the home's banner (action 12) does. */
    private static LubeTransactionActivity open() {
        // Opens the screen directly, with no extras.
        return AppDriver.open(LubeTransactionActivity.class);
    }

    @Test
    public void monthsSlabsAndThePickedMonthOnTheGauge() {
        AppDriver.logIn("9876543210", "hero@123");
        LubeTransactionActivity lube = open();
        View root = lube.getWindow().getDecorView();
        Spinner months = lube.findViewById(R.id.spMonth);
        // The spinner and the quantity text are filled by separate replies, so both must be
        // present before anything is asserted.
        AppDriver.await(() -> months.getAdapter() != null && text(root, R.id.quantity).length() > 0);
        assertEquals(2, months.getAdapter().getCount());
        assertEquals("Feb 2024", months.getSelectedItem().toString());
        assertEquals(lube.getString(R.string.quantity, "35"), text(root, R.id.quantity));
        assertEquals(lube.getString(R.string.amount, "700"), text(root, R.id.amount));
        SpeedView gauge = lube.findViewById(R.id.speedView);
        // The gauge's maximum and its section count are built from the range data; the list of
        // three ranges matches the three sections.
        assertEquals(150f, gauge.getMaxSpeed(), 0f);
        assertEquals(3, gauge.getSections().size());
        RecyclerView ranges = lube.findViewById(R.id.rcvRange);
        assertEquals(3, ranges.getAdapter().getItemCount());

        RecyclerView slabs = lube.findViewById(R.id.rcvMotoXpert);
        AppDriver.await(() -> slabs.getAdapter() != null);
        assertEquals(View.VISIBLE, lube.findViewById(R.id.llmotoXpert).getVisibility());
        assertEquals(2, slabs.getAdapter().getItemCount());
        // A measure with unspecified sizes followed by a fixed 1000 by 2000 layout lets the layout
        // manager create the row views for findViewByPosition.
        slabs.measure(0, 0);
        slabs.layout(0, 0, 1000, 2000);
        View first = slabs.getLayoutManager().findViewByPosition(0);
        assertEquals("3 month", text(first, R.id.tvSlab));
        assertEquals("115", text(first, R.id.tvAchievement));
        assertEquals("35", text(first, R.id.tvBalance));

        // The first month's ranges answer before the pick, and the picked month's after it.
        AppDriver.await(() -> stub.answered("user/rangeData/Feb 2024/data.json") > 0);
        AppDriver.settle();
        // Passing false means the selection is made without animation. The spinner's listener then
        // asks for that month's range data.
        months.setSelection(1, false);
        AppDriver.await(() -> stub.answered("user/rangeData/Mar 2024/data.json") > 0);
        AppDriver.settle();
        assertEquals(lube.getString(R.string.quantity, "80"), text(root, R.id.quantity));
        assertEquals(lube.getString(R.string.amount, "1600"), text(root, R.id.amount));

        // With no lube months the month list stays empty and the slabs are hidden.
        AppDriver.logIn("9123456780", "sunita#45");
        LubeTransactionActivity none = open();
        AppDriver.await(() -> none.findViewById(R.id.llmotoXpert).getVisibility() == View.GONE);
        // The spinner never receives an adapter when the month list is empty.
        assertEquals(null, ((Spinner) none.findViewById(R.id.spMonth)).getAdapter());
        assertEquals("", text(none.getWindow().getDecorView(), R.id.quantity));
    }
}
