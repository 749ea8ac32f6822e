package callback

import com.google.android.gms.maps.GoogleMap
import com.valbelix.heroupi.activity.GeoTaggingActivity

/**
 * The geo-tagging map's loaded callback, wrapping the activity (MapReadyCallbackStub registers it).
 * The activity has no handler for a loaded map, so nothing more happens then.
 */
class MapListener(val listener: GeoTaggingActivity) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
    }
}
