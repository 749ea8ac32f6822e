/*
 * Handles a click in one of several alert dialogs, with the mode choosing which screen the target
 * belongs to and what the click does. Mode 0 routes a feedback attachment choice to a photo, video
 * or PDF picker, and mode 2 recentres a geo-tagging map on the user's saved position. Mode 1 does
 * nothing, and any other mode opens the app's store listing. The target is cast to the type its
 * mode expects, so a mismatched pair throws ClassCastException on the first click.
 */
package com.valbelix.heroupi.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Either the activity for the mode or, in the default branch, any Context.
     */
    public final Object target;

    public DialogClickListener(Object object, int mode) {
        this.mode = mode;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                AddFeedbackActivity addFeedbackActivity = (AddFeedbackActivity) this.target;
                int invalidCode = AddFeedbackActivity.INVALID_CODE;
                // which is the index of the tapped list item: 0 for photo, 1 for video, 2 for PDF;
                // other indexes do nothing.
                if (which == 0) {
                    addFeedbackActivity.hideKeyboard();
                    AlertDialog.Builder builder = new AlertDialog.Builder(addFeedbackActivity);
                    builder.setTitle(addFeedbackActivity.getString(R.string.select_action));
                    // Gallery sits at index 0 and camera at 1, matching the indexes
                    // PhotoPickerListener mode 0 handles, and both results come back under the
                    // activity's photo request code.
                    builder.setItems(new String[]{addFeedbackActivity.getString(R.string.select_from_gallery),
                            addFeedbackActivity.getString(R.string.capture_from_camera)},
                            new PhotoPickerListener(addFeedbackActivity, addFeedbackActivity.getPhotoRequestCode(), 0));
                    builder.show();
                } else if (which == 1) {
                    // The chooser lets the user pick which app supplies the video, and the result
                    // returns under the activity's video request code.
                    addFeedbackActivity.startActivityForResult(Intent.createChooser(new Intent()
                            .setAction("android.intent.action.GET_CONTENT").setType("video/*"), "Select Video"),
                            addFeedbackActivity.getVideoRequestCode());
                } else if (which == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.GET_CONTENT");
                    intent.setType("application/pdf");
                    addFeedbackActivity.startActivityForResult(intent, addFeedbackActivity.getPdfRequestCode());
                }
                return;
            }
            case 1: {
                // Only the old home's DashboardApiCallback builds this mode. The old home
                // (DashboardActivity) and its handlers are left out of the build, so its body stays
                // here as written, out of the compile:
                //     DashboardActivity dashboardActivity = ((DashboardApiCallback) this.target).activity;
                //     dashboardActivity.alertDialog.dismiss();
                //     DashboardActivity.proceedAfterAlert(dashboardActivity);
                return;
            }
            case 2: {
                GeoTaggingActivity geoTaggingActivity = (GeoTaggingActivity) this.target;
                int defaultFlag = GeoTaggingActivity.DEFAULT_FLAG;
                dialog.dismiss();
                User user = geoTaggingActivity.user;
                String latitude = user.getLatitude();
                // The camera moves only when both saved coordinates are non-null and non-empty; a
                // value that is not a number makes Double.parseDouble throw NumberFormatException.
                if (latitude != null && latitude.length() != 0) {
                    String longitude = geoTaggingActivity.user.getLongitude();
                    if (longitude != null && longitude.length() != 0) {
                        double lat = Double.parseDouble(geoTaggingActivity.user.getLatitude());
                        double lng = Double.parseDouble(geoTaggingActivity.user.getLongitude());
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(lat, lng));
                        GoogleMap map = geoTaggingActivity.mMap;
                        // Moves the map camera to the user's saved position. A remote failure is
                        // rethrown unchecked (RuntimeRemoteException) by moveCamera itself.
                        map.moveCamera(cameraUpdate);
                    }
                }
                return;
            }
            default: {
                Context context = (Context) this.target;
                String packageName = context.getPackageName();
                // The market scheme opens the store app directly; when no app handles it,
                // ActivityNotFoundException sends the same package id to the store's web page in a
                // browser instead.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
        }
    }
}
