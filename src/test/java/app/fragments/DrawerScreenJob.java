package app.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.activity.LaunchNextFragmentActivity;

import testing.AppDriver;

/** The job tests of the screens the home's drawer opens: the stand-in with the Firebase host and the device's id. */
public abstract class DrawerScreenJob extends AppDriver.StubJob {
    protected DrawerScreenJob() {
        super("fcm-token-screens", "5f3a9c2e7b1d4e60");
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** What the row at that position shows in the view with that id (bound as the list binds it). */
    @SuppressWarnings("unchecked")
    static String cell(RecyclerView list, int position, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Taps the search icon in the screen's bar: the search box opens and the screen stays. */
    static void openSearch(LaunchNextFragmentActivity screen, androidx.appcompat.widget.SearchView search) {
        org.junit.Assert.assertTrue(search.isShown());
        search.findViewById(com.valbelix.heroupi.R.id.search_button).performClick();
        AppDriver.settle();
        org.junit.Assert.assertFalse(search.isIconified());
        org.junit.Assert.assertFalse(screen.isFinishing());
    }

    /** Logs in and opens the screen of that home tile or drawer entry. */
    LaunchNextFragmentActivity openEntry(String user, String password, int entry) {
        Intent home = AppDriver.logIn(user, password);
        return AppDriver.open(LaunchNextFragmentActivity.class, AppDriver.tapOnHome(stub, home, entry));
    }

    /** Logs Ravi in, taps that entry, stops the stand-in and opens the screen: returns the alert it shows with that title. */
    AlertDialog failedFetchAlert(int entry, String title) {
        Intent next = AppDriver.tapOnHome(stub, AppDriver.logIn("9876543210", "hero@123"), entry);
        stub.stop();
        AppDriver.open(LaunchNextFragmentActivity.class, next);
        AppDriver.await(() -> AppDriver.alertTitled(title) != null);
        return AppDriver.alertTitled(title);
    }
}
