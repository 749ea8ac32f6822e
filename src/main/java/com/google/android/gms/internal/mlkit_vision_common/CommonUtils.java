package com.google.android.gms.internal.mlkit_vision_common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The app's progress dialog and alert helpers (the same helper the code also names a_2: K shows the
 * progress, N hides it, L shows an alert). One progress dialog is shown at a time: showing a new
 * one first dismisses the one before.
 */
public final class CommonUtils {
    /** The progress dialog now shown, or null. */
    public static ProgressDialog progressDialog;

    private CommonUtils() {
    }

    /** Shows the non-cancelable progress dialog over the given screen. A null or finishing activity shows nothing. */
    public static void showProgress(Context context) {
        hideProgressDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        progressDialog = dialog;
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // The window may already be gone (e.g. the screen was closed meanwhile).
            progressDialog = null;
        }
    }

    public static void showProgressDialog(Context context) {
        showProgress(context);
    }

    /** Hides the progress dialog if one is showing. */
    public static void hideProgressDialog() {
        ProgressDialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // The screen that owned the dialog is already gone.
            }
        }
    }

    public static void hideProgress() {
        hideProgressDialog();
    }

    /** Shows an alert with the title, the message and an OK button that closes it. */
    public static void showAlertDialog(Context context, String title, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** True when a network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        return network.NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * The file path of an image URI: a "file:" URI gives its path, a content URI the MediaStore
     * DATA column. Throws when the content resolver knows no such image.
     */
    public static String getPath(Context context, String uriString) {
        Uri uri = Uri.parse(uriString);
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            throw new IllegalArgumentException("No image for " + uriString);
        }
        try {
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("No image for " + uriString);
            }
            return cursor.getString(column);
        } finally {
            cursor.close();
        }
    }
}
