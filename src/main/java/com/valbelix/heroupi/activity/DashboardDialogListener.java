/*
 * Handles dialog button presses from the dashboard, with classId choosing the action. 0 dismisses
 * the activity's dialog. 1 opens GeoTaggingActivity only when v.c_2.a returns 0 for fine location
 * and both the GPS and network providers are enabled. Otherwise it asks again through
 * MultiRoleHolder or shows a non-cancelable GPS message. Any other id dismisses the dialog and
 * opens the system location source settings. The GPS message's OK button is an instance with id 2,
 * so pressing it takes that settings path.
 */
package com.valbelix.heroupi.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.widget.Toast;

import com.valbelix.heroupi.R;

import app.scanner.MultiRoleHolder;

public final class DashboardDialogListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final DashboardActivity activity;

    public DashboardDialogListener(DashboardActivity dashboardActivity, int classId) {
        this.classId = classId;
        this.activity = dashboardActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        final DashboardActivity dashboardActivity = this.activity;
        switch (this.classId) {
            case 0:
                dashboardActivity.dialog.dismiss();
                return;
            case 1:
                int defaultState = DashboardActivity.DEFAULT_STATE;
                // A nonzero result here never reaches the geotagging screen.
                if (v.c_2.a(dashboardActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    // Below API 23 this branch returns without requesting or toasting.
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            new MultiRoleHolder(dashboardActivity, 24).requestPermissions();
                            return;
                        } catch (Exception ignored) {
                            return;
                        } finally {
                            // The finally block runs after the return above and also after a
                            // caught exception. The toast therefore shows whenever the second
                            // check is still nonzero right after the request call.
                            if (v.c_2.a(dashboardActivity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                // Duration 1 is Toast.LENGTH_LONG.
                                Toast.makeText(dashboardActivity, dashboardActivity.getString(R.string.location_permission), 1).show();
                            }
                        }
                    }
                    return;
                }
                Object systemService = dashboardActivity.getSystemService("location");
                LocationManager locationManager = (LocationManager) systemService;
                // A provider check that throws counts as disabled.
                boolean gpsEnabled = false;
                try {
                    gpsEnabled = locationManager.isProviderEnabled("gps");
                } catch (Exception ignored) {
                }
                boolean networkEnabled = false;
                try {
                    networkEnabled = locationManager.isProviderEnabled("network");
                } catch (Exception ignored) {
                }
                // Both providers must be on. For example, GPS on with network off still shows the
                // message dialog.
                if (gpsEnabled && networkEnabled) {
                    dashboardActivity.dialog.dismiss();
                    dashboardActivity.startActivity(new Intent(dashboardActivity, GeoTaggingActivity.class));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(dashboardActivity).setMessage(R.string.gps_not_found_message).setPositiveButton("OK", new DashboardDialogListener(dashboardActivity, 2));
                // Not cancelable, so back and outside taps do not close it; it can only be left
                // through OK.
                builder.setCancelable(false);
                builder.show();
                return;
            default:
                dashboardActivity.dialog.dismiss();
                // Dismisses the dialog stored on the activity, not the alert whose button was
                // pressed.
                dashboardActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}
