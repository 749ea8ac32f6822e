package app.core.base.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import api.ApiClient;
import app.auth.LoyaltyApi;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import network.NetworkUtils;

/** Progress, messages, the network check and the API service, for the fragments built on BaseFragment. */
public final class AppHelper {
    private AppHelper() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void showProgress(Context context) {
        CommonUtils.showProgress(context);
    }

    public static void hideProgress() {
        CommonUtils.hideProgressDialog();
    }

    public static void dismissProgress() {
        CommonUtils.hideProgressDialog();
    }

    /** A long toast of a string resource. */
    public static void showMessage(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
        }
    }

    /** A long toast. */
    public static void showMessage(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** An alert with an OK button; cancelable says whether back or an outside tap closes it too. */
    public static void showAlert(Context context, String title, String message, boolean cancelable) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static LoyaltyApi getApi() {
        return ApiClient.getService();
    }
}
