/*
 * Reacts to buttons on NewHomeActivity's location dialogs, and kind picks the action. Kind 0
 * dismisses the activity's alertDialog, and kind 2 opens the system location settings. Kind 1
 * checks fine-location permission and provider state before opening GeoTaggingActivity. Any other
 * kind logs the user out. When providers are off, kind 1 builds a follow-up dialog whose button
 * uses kind 2, so one listener chains into another. Every path that dismisses uses alertDialog
 * with !!, so the activity must have set it before any button is pressed.
 */
package com.valbelix.heroupi.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.valbelix.heroupi.R
import androidx.core.content.ContextCompat
import app.scanner.MultiRoleHolder

// kind selects which dialog button this listener handles
class LocationDialogClickListener(
    val activity: NewHomeActivity,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(anInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                activity.alertDialog!!.dismiss()
            }
            1 -> {
                // Without fine-location permission, a request is made only on API 23 and above.
                // Below that, the tap does nothing.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            // Any exception thrown by the request is swallowed, and control still
                            // reaches the finally block.
                            MultiRoleHolder(activity, 24).requestPermissions()
                        } catch (e: Exception) {
                        } finally {
                            // This check runs right after the request call returns. The toast
                            // therefore shows whenever permission is still missing at that moment,
                            // including when the request threw.
                            if (ContextCompat.checkSelfPermission(
                                    activity,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.location_permission),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } else {
                    val locationManager =
                        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    var gpsEnabled = false
                    var networkEnabled = false

                    // Each provider query has its own try, so an exception on one leaves only that
                    // flag false and does not skip the other query.
                    try {
                        gpsEnabled =
                            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    } catch (ex: Exception) {
                    }
                    try {
                        networkEnabled =
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    } catch (ex: Exception) {
                    }
                    // Both providers must be on. For example, GPS on with network off still leads
                    // to the settings prompt.
                    if (gpsEnabled && networkEnabled) {
                        activity.alertDialog!!.dismiss()
                        activity.startActivity(Intent(activity, GeoTaggingActivity::class.java))
                    } else {
                        val dialog = AlertDialog.Builder(activity)
                        dialog.setMessage(R.string.gps_not_found_message)
                        // The OK button uses kind 2, which dismisses alertDialog and opens the
                        // location source settings.
                        dialog.setPositiveButton("OK", LocationDialogClickListener(activity, 2))
                        // The dialog cannot be cancelled, so the user can leave it only by tapping
                        // OK.
                        dialog.setCancelable(false)
                        dialog.show()
                    }
                }
            }
            2 -> {
                activity.alertDialog!!.dismiss()
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            else -> {
                activity.alertDialog!!.dismiss()
                activity.logout()
            }
        }
    }

}
