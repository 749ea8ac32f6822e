package ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.regex.Pattern;

/** Toasts, view visibility and the mobile number check that the screens share. */
public final class MessageUtils {
    /** Ten digits, the first 3 to 9 (the rule of AppUtils.isValidPhoneNumber). */
    private static final Pattern MOBILE = Pattern.compile("^[3-9][0-9]{9}$");

    private MessageUtils() {
    }

    /** A long toast. A null context or message shows nothing. */
    public static void showMessage(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** A short toast. A null context or message shows nothing. */
    public static void showToast(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A short toast of a string resource. */
    public static void showToast(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int messageRes) {
        showToast(context, messageRes);
    }

    public static void showToastMessage(Context context, String message) {
        showMessage(context, message);
    }

    /** VISIBLE when visible, otherwise GONE. A null view is left alone. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** "9876543210" passes; a number starting 0-2, a "+" prefix or another length fails. */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidMobileNumber(String mobile) {
        return isValidMobile(mobile);
    }
}
