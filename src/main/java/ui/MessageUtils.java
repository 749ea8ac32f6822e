package ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

/** Toasts, view visibility and the mobile number check that the screens share. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** A long toast. A null context or message shows nothing. */
    public static void showMessage(Context context, String message) {
        AppUtils.showToastMessage(context, message);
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

    /** AppUtils.isValidPhoneNumber; null fails. */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && AppUtils.isValidPhoneNumber(mobile);
    }

    public static boolean isValidMobileNumber(String mobile) {
        return isValidMobile(mobile);
    }
}
