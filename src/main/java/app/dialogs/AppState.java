/*
 * Process-wide mutable state kept in static fields, with no synchronisation. Two helpers go with
 * it: one loads the stored user, the other builds the entries of a prize wheel.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bluehomestudio.luckywheel.WheelItem;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;

import java.util.ArrayList;

abstract public class AppState {
    /**
     * Filled with 26 empty strings when the class loads, so indexes 0 to 25 can be read or set
     * from the start.
     */
    public static final ArrayList<String> placeholders = new ArrayList<>(26);

    static {
        for (int index = 26; index > 0; --index) {
            placeholders.add("");
        }
    }

    public static String sessionId = "";
    public static boolean firstRun = true;
    public static boolean isLoading = false;
    /** Set when a stored session was confirmed by the server (SplashActivity). */
    public static boolean sessionActive = false;
    /** Cleared when a stored session is confirmed (SplashActivity); nothing sets it. */
    public static boolean sessionExpired = false;

    final public static User getUser() {
        // Reads the object stored under the key "user" in Paper's default book. When nothing is
        // stored, it returns a new User without saving it, so callers never get null.
        User user = (User) Paper.book().read("user");
        return user != null ? user : new User();
    }

    final public static ArrayList<WheelItem> createWheelItems(Context context) {
        // Six entries in a fixed order, alternating black and yellow_dark, all with the same icon.
        // The icon is decoded again for each entry, so every call decodes six bitmaps. In the
        // fifth entry the last text is a phrase; in the others it is a number.
        final ArrayList<WheelItem> items = new ArrayList<>();
        items.add(new WheelItem(Color.BLACK, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_name), "Rs. 50", "50"));
        items.add(new WheelItem(context.getResources().getColor(R.color.yellow_dark), BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_name), "Rs. 100", "100"));
        items.add(new WheelItem(Color.BLACK, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_name), "Rs. 250", "250"));
        items.add(new WheelItem(context.getResources().getColor(R.color.yellow_dark), BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_name), "Rs. 500", "500"));
        items.add(new WheelItem(Color.BLACK, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_name), "Try Next Time", "Better luck next time"));
        items.add(new WheelItem(context.getResources().getColor(R.color.yellow_dark), BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_name), "Rs.10", "10"));
        return items;
    }
}
