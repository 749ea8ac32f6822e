/*
 * Reads the device position once, when the object is built for a GeoTaggingActivity, and stores it
 * in latitude and longitude. The init block asks the activity's LocationManager which of the gps
 * and network providers are on. It registers this object for updates from each enabled provider
 * and seeds the coordinates from that provider's last known fix. A lifecycle observer on the
 * activity removes the updates when the activity is destroyed.
 */
package app.dialogs

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.valbelix.heroupi.activity.GeoTaggingActivity

class GeoLocationService(cls: GeoTaggingActivity) : Service(), LocationListener {
    var locationManager: LocationManager? = null
    var flag: Boolean = false
    var isNetworkEnabled: Boolean = false
    var lastLocation: Location? = null
    /**
     * Stays 0.0 when no enabled provider has a last known fix.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0


    init {
        // Any exception at any step is caught and ignored, so the steps after it, including adding
        // the destroy observer, are skipped.
        try {
            this.locationManager = cls.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            this.flag = this.locationManager!!.isProviderEnabled("gps")
            this.isNetworkEnabled = this.locationManager!!.isProviderEnabled("network")
            if (this.flag || this.isNetworkEnabled) {
                if (this.flag) {
                    // Asks for updates at most once per 60000 ms and only after 10 metres of
                    // movement.
                    this.locationManager!!.requestLocationUpdates(
                        "gps",
                        60000,
                        10.0f,
                        this
                    )
                    Log.d("GPS Enabled", "GPS Enabled")
                    if (this.locationManager != null) {
                        lastLocation = this.locationManager!!.getLastKnownLocation("gps")
                        if (lastLocation != null) {
                            this.latitude = lastLocation!!.latitude
                            this.longitude = lastLocation!!.longitude
                        }
                    }
                }
                // Checked after gps, so when both providers have a last fix, the network one
                // overwrites the gps coordinates.
                if (this.isNetworkEnabled) {
                    this.locationManager!!.requestLocationUpdates(
                        "network",
                        60000,
                        10.0f,
                        this
                    )
                    Log.d("Network", "Network")
                    if (this.locationManager != null) {
                        lastLocation = this.locationManager!!.getLastKnownLocation("network")
                        if (lastLocation != null) {
                            this.latitude = lastLocation!!.latitude
                            this.longitude = lastLocation!!.longitude
                        }
                    }
                }
            }
            // The updates stop when the geo-tagging screen is destroyed.
            cls.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) this.locationManager!!.removeUpdates(this)
            })
        } catch (e: Exception) {
        }

    }

    /**
     * Returns null, so the service cannot be bound.
     */
    override fun onBind(arg0: Intent): IBinder? {
        return null
    }

    /**
     * Left empty, so latitude and longitude do not change after construction even though updates
     * are registered.
     */
    override fun onLocationChanged(location: Location) {}

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
