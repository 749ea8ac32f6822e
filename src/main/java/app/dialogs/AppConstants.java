package app.dialogs;

/** A constant the registration screen reads on start; it holds no setting. */
public final class AppConstants {
    public static final String value = "";

    private AppConstants() {
    }
}
