package cache;

import app.dialogs.AppState;

import com.valbelix.loyaltylibrary.modal.User;

import java.util.ArrayList;

/** The cached screen labels and the stored user. */
public final class CacheUtils {
    /**
     * The screen labels from the drawer mapping, by index (0 home, 4 payout, 6 redeem, 13 PAN,
     * 16 scheme, 17 leader board, 18 insurance, 21 quiz); the same list as AppState.placeholders.
     */
    public static final ArrayList<String> activityLabelList = AppState.placeholders;

    private CacheUtils() {
    }

    /** The user stored in Paper under "user", or a fresh User when none is stored. */
    public static User getUser() {
        return AppState.getUser();
    }
}
