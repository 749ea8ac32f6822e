/*
 * Tests geo-tagging across the home screen, the map screen and the device location, using
 * Robolectric shadows. Location providers are switched through the location manager's shadow, and
 * the HostGeocoder shadow answers address lookups from a static list that each test fills and the
 * @After method empties. The first test follows the home's prompt to the map, adds a tag from a
 * simulated fix and checks that the saved address reaches the stored user. The second hands the
 * screen a GoogleMap built on recording proxies and checks the calls it makes. The third covers
 * location being off and there being no fix.
 */
package com.valbelix.heroupi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppDriver;

/** Geo-tagging: the home's prompt opens the map screen, "add tag" reads the location and sends the tag. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeoTaggingJobTest.HostGeocoder.class)
public class GeoTaggingJobTest extends AppDriver.StubJob {
    /**
     * Gives the base job a token string of its own.
     */
    public GeoTaggingJobTest() {
        super("fcm-token-geo");
    }

    /** The device's geocoding service: answers every Geocoder with the addresses it knows for a place. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static because Robolectric creates the shadow instances itself; the list outlives each
         * test, which is why it is reset after each one.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns at most maxResults of the known addresses: with one address and maxResults 1
            // that address, and with none an empty list.
            return addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    @After
    public void stop() {
        // Empties the addresses so that a later test's lookups find nothing unless that test sets
        // them.
        HostGeocoder.addresses = Collections.emptyList();
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Switches GPS and network together, so that no provider stays on when location is meant to be
     * off.
     */
    private static void providers(boolean enabled) {
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
        shadowOf(locations()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, enabled);
    }

    /** Opens the home, whose user has no geo address yet, and answers its prompt. */
    private void answerTheGeoPrompt(NewHomeActivity home) {
        Dialog prompt = HomeJobTest.dialogSaying(home.getString(R.string.geo_address_not_available));
        assertNotNull(prompt);
        ((android.app.AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the next screen or the location dialog exists before
        // the caller checks for it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theTagIsReadFromTheLocationSentAndTheHomeOpens() {
        // Providers are on, so answering the prompt opens the map instead of asking to turn
        // location on.
        providers(true);
        NewHomeActivity home = HomeJobTest.openHomeSkippingItsScreens(stub, "9876543210", "hero@123");
        answerTheGeoPrompt(home);
        GeoTaggingActivity map = AppDriver.open(GeoTaggingActivity.class, AppDriver.nextScreen(home));

        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(26.9124);
        fix.setLongitude(75.7873);
        // Delivers the fix through the network provider's listeners.
        shadowOf(locations()).simulateLocation(fix);
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "12 Station Road");
        address.setAddressLine(1, "Jaipur");
        address.setAddressLine(2, "Rajasthan 302001");
        // The address is set after the fix and before the tap that reads it.
        HostGeocoder.addresses = Collections.singletonList(address);

        map.findViewById(R.id.btnAddGeoTag).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String message = AppDriver.dialogMessage(confirm);
        // The message must carry the address lines joined by spaces after the captured-at text,
        // with no null from an unset part.
        assertTrue(message, message.startsWith(map.getString(R.string.geo_tag_captured_at) + " ")
                && message.contains("12 Station Road Jaipur Rajasthan 302001") && !message.contains("null"));
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click before the toast and the next screen are
        // checked.
        ShadowLooper.idleMainLooper();

        AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Geo tag saved"));
        // Saving sends the user to a new home screen and finishes the map screen.
        assertEquals(NewHomeActivity.class.getName(), AppDriver.nextScreen(map).getComponent().getClassName());
        assertTrue(map.isFinishing());

        // The home now has the workshop's address and does not ask again.
        ShadowDialog.reset();
        // The old prompt was cleared from ShadowDialog just above, so the final null check sees
        // only dialogs of the rebuilt home.
        NewHomeActivity again = HomeJobTest.buildHome(stub, home.getIntent());
        // The home stores the user in Paper; the wait holds until the stored user has a geo
        // address.
        AppDriver.await(() -> Paper.book().<User>read("user").getGeoAddress() != null);
        assertTrue(Paper.book().<User>read("user").getGeoAddress().contains("12 Station Road"));
        assertNull(HomeJobTest.dialogSaying(again.getString(R.string.geo_address_not_available)));
    }

    /** One of the maps library's service interfaces, answering as the host's map would and noting each call. */
    private static <T> T hostMap(Class<T> type, java.util.List<String> calls, Object uiSettings) {
        // Builds a dynamic proxy of the given interface that records into calls; every proxy in
        // the test shares one list, so the list keeps the order of calls across the map, its UI
        // settings and the camera factory.
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getUiSettings":
                    // Handing back the UI settings proxy puts its settings calls into the same
                    // list.
                    return uiSettings;
                case "newLatLng":
                    // Wraps the position so the camera update carries it to moveCamera, whose
                    // entry below unwraps it back to the LatLng.
                    return com.google.android.gms.dynamic.ObjectWrapper.wrap(args[0]);
                default:
                    // A setting or camera move is noted with its value (a callback only as given or null).
                    Object arg = args == null ? null
                            : args[0] instanceof com.google.android.gms.dynamic.IObjectWrapper
                            ? com.google.android.gms.dynamic.ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]) : args[0];
                    // args is null for methods without parameters; only set and move calls are
                    // noted, with booleans, positions and null recorded as they are and any other
                    // argument recorded as given.
                    if (method.getName().startsWith("set") || method.getName().startsWith("move")) {
                        calls.add(method.getName() + " " + (arg instanceof Boolean || arg instanceof LatLng || arg == null ? arg : "given"));
                    }
                    // A proxy may not return null where the return type is a primitive boolean, so
                    // boolean methods answer false and the rest answer null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        }));
    }

    @Test
    public void theMapHandedOverIsSetUpOnTheLastFix() {
        // The maps library gives no map under Robolectric (no Play services): the test hands one over as the host would.
        providers(true);
        // The GPS fix is set as the last known location of every provider, so whichever provider
        // the screen asks returns it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.9124);
        fix.setLongitude(75.7873);
        for (String provider : locations().getAllProviders()) {
            shadowOf(locations()).setLastKnownLocation(provider, fix);
        }
        // Fine location is granted before the screen opens; the recorded calls begin with enabling
        // the my-location layer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        java.util.List<String> calls = new java.util.ArrayList<>();
        // Registers the camera-update proxy with CameraUpdateFactory, so the screen's newLatLng
        // calls go through it.
        com.google.android.gms.maps.CameraUpdateFactory.zza(hostMap(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class, calls, null));
        // The settings proxy is made first so that the map proxy can return it from getUiSettings.
        Object uiSettings = hostMap(com.google.android.gms.maps.internal.IUiSettingsDelegate.class, calls, null);
        com.google.android.gms.maps.GoogleMap googleMap = new com.google.android.gms.maps.GoogleMap(
                hostMap(com.google.android.gms.maps.internal.IGoogleMapDelegate.class, calls, uiSettings));

        AppDriver.logIn("9876543210", "hero@123");
        GeoTaggingActivity map = AppDriver.open(GeoTaggingActivity.class);
        // Hands the map over directly, as the host would once the map is ready.
        map.onMapReady(googleMap);
        assertEquals(googleMap, map.mMap);
        // Expected order: the my-location layer, then the zoom controls and my-location button on
        // the UI settings, then the loaded callback, and finally a camera move to the last fix.
        assertEquals(java.util.Arrays.asList("setMyLocationEnabled true", "setZoomControlsEnabled true", "setMyLocationButtonEnabled true",
                "setOnMapLoadedCallback given", "moveCamera " + new LatLng(26.9124, 75.7873)), calls);
    }

    @Test
    public void noFixOrLocationOffSendsNoTag() {
        // With both providers off, answering the prompt shows the location-off dialog and starts
        // no screen.
        providers(false);
        NewHomeActivity home = HomeJobTest.openHomeSkippingItsScreens(stub, "9876543210", "hero@123");
        answerTheGeoPrompt(home);
        // Location off: the home asks to turn it on instead of opening the map.
        assertNotNull(HomeJobTest.dialogSaying(home.getString(R.string.gps_not_found_message)));
        assertNull(AppDriver.nextScreen(home));

        providers(true);
        // With providers on, the prompt is answered again and the map opens, but no fix was
        // simulated, so adding a tag only shows a toast and starts nothing.
        answerTheGeoPrompt(home);
        GeoTaggingActivity map = AppDriver.open(GeoTaggingActivity.class, AppDriver.nextScreen(home));
        map.findViewById(R.id.btnAddGeoTag).performClick();
        assertEquals(map.getString(R.string.unable_to_fetch_gps_location), ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.nextScreen(map));
    }
}
