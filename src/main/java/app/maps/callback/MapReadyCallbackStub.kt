package app.maps.callback

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import api.ApiClient
import binder.BinderStub
import binder.ParcelHelper
import callback.MapListener
import callback.MapReadyCallbackHolder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.valbelix.heroupi.activity.GeoTaggingActivity
import compat.ColorHelper
import app.scanner.MultiRoleHolder
import app.holder.ValueHolder
import wrapper.WrappedObject

/**
 * The subclass must also be a MapReadyCallbackHolder whose listener is a GeoTaggingActivity, or
 * the casts below throw ClassCastException.
 */
abstract class MapReadyCallbackStub : BinderStub("com.google.android.gms.maps.internal.IOnMapReadyCallback") {

    override fun dispatchTransaction(
        code: Int,
        data: Parcel,
        reply: Parcel,
    ): Boolean {

        // Only code 1 is handled. Other codes return false so the caller treats them as unknown.
        if (code == 1) {
            val binder = data.readStrongBinder()
            // A null binder gives a null delegate. An in-process object of the proxy type is
            // reused, and anything else is wrapped in a new proxy.
            val delegate: GoogleMapDelegateProxy? = if (binder == null) {
                null
            } else {
                val localInterface =
                    binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate")
                if (localInterface is GoogleMapDelegateProxy) localInterface else GoogleMapDelegateProxy(binder)
            }

            val listener = (this as MapReadyCallbackHolder).listener as GeoTaggingActivity
            // The delegate is stored before the permission check, so mMap is set in both branches.
            listener.mMap = ValueHolder(delegate)

            // Permission is requested only when both fine and coarse location are denied, and then
            // map setup is skipped.
            if (ColorHelper.checkSelfPermission(listener, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ColorHelper.checkSelfPermission(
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

                // Binder calls on the map delegate and its UI settings, each with argument true
                try {
                    // Every RemoteException below is rethrown unchecked and escapes
                    // dispatchTransaction.
                    val s = listener.mMap.primary as GoogleMapDelegateProxy
                    val parcel = s.obtainData()
                    parcel.writeInt(1)
                    s.transactVoid(parcel, 22)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                val uiSettings = listener.mMap.uiSettings()
                try {
                    val s = uiSettings.delegate as UiSettingsDelegateProxy
                    val parcel = s.obtainData()
                    parcel.writeInt(1)
                    s.transactVoid(parcel, 1)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                val uiSettings1 = listener.mMap.uiSettings()
                try {
                    val s = uiSettings1.delegate as UiSettingsDelegateProxy
                    val parcel = s.obtainData()
                    parcel.writeInt(1)
                    s.transactVoid(parcel, 3)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                try {
                    val s = listener.mMap.primary as GoogleMapDelegateProxy
                    // Registers a MapListener wrapping the activity with the map delegate.
                    val t = MapListener(listener)
                    val parcel = s.obtainData()
                    ParcelHelper.writeInterface(parcel, t)
                    s.transactVoid(parcel, 42)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                // Either fine or coarse permission suffices. An explicit check must precede
                // getLastKnownLocation, which throws SecurityException without one.
                if (ColorHelper.checkSelfPermission(listener, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED ||
                    ColorHelper.checkSelfPermission(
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

                        val addressList = ApiClient.fromLatLng(let)

                        try {
                            val s = listener.mMap.primary as GoogleMapDelegateProxy
                            val wrapped = addressList.wrapped as WrappedObject
                            val parcel = s.obtainData()
                            ParcelHelper.writeInterface(parcel, wrapped)
                            s.transactVoid(parcel, 4)
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                }
            }

            // Success is reported even when only a permission request was made.
            reply.writeNoException()
            return true
        }
        return false
    }

}
