package app.maps.callback

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.valbelix.heroupi.activity.GeoTaggingActivity
import app.scanner.MultiRoleHolder
import callback.MapListener

/**
 * The listener is the GeoTaggingActivity whose map this sets up.
 */
class MapReadyCallbackStub(val listener: GeoTaggingActivity) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // The IOnMapReadyCallback binder dispatch (code 1, delegate proxy, reply) is dropped: the Maps
        // library's OnMapReadyCallback hands over the GoogleMap; its binder stub is no public class.
        // The map is stored before the permission check, so mMap is set in both branches.
        listener.mMap = googleMap

        // Permission is requested only when both fine and coarse location are denied, and then
        // map setup is skipped.
        if (ContextCompat.checkSelfPermission(listener, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                listener,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Runtime permission requests exist from API 23, and any failure here is
            // swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    MultiRoleHolder(
                        listener,
                        24
                    ).requestPermissions()
                } catch (e: Exception) {
                }
            }
        } else {

            // Map calls with argument true: my-location layer, zoom controls, my-location button.
            // GoogleMap rethrows every RemoteException unchecked, and it escapes onMapReady.
            listener.mMap!!.isMyLocationEnabled = true

            val uiSettings = listener.mMap!!.uiSettings
            uiSettings.isZoomControlsEnabled = true

            val uiSettings1 = listener.mMap!!.uiSettings
            uiSettings1.isMyLocationButtonEnabled = true

            // Registers a MapListener wrapping the activity as the map's loaded callback.
            listener.mMap!!.setOnMapLoadedCallback(MapListener(listener))

            // Either fine or coarse permission suffices. An explicit check must precede
            // getLastKnownLocation, which throws SecurityException without one.
            if (ContextCompat.checkSelfPermission(listener, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    listener,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                val locationManager =
                    listener.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // With enabledOnly true, this gives null when no provider is enabled, and then
                // no location is used.
                val provider =
                    locationManager.getBestProvider(Criteria(), true)
                val locationProvider =
                    if (provider != null) locationManager.getLastKnownLocation(provider) else null

                // With no last known location, the final delegate call is skipped.
                if (locationProvider != null) {
                    val let = LatLng(
                        locationProvider.latitude,
                        locationProvider.longitude
                    )

                    val addressList = CameraUpdateFactory.newLatLng(let)

                    listener.mMap!!.moveCamera(addressList)
                }
            }
        }
    }
}
