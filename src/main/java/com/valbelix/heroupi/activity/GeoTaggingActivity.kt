package com.valbelix.heroupi.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.User
import v6.ValueHolder
import app.dialogs.AppState
import app.maps.callback.MapReadyCallbackStub
import java.util.LinkedHashMap

/**
 * Shows a map fragment and a button for adding a geo tag.
 */
class GeoTaggingActivity : BaseActivity(), OnMapReadyCallback {

    var valueHolder: ValueHolder? = null
    @JvmField
    var user: User? = null
    // Set when the map is ready; DialogClickListener mode 2 moves its camera.
    @JvmField
    var mMap: GoogleMap? = null

    override fun getActivity(): Activity = this
    private val viewCache = LinkedHashMap<Int, View>()

    // Looks a view up once and keeps it for later calls.
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geo_tagging)
        ButterKnife.bind(this)

        setSupportActionBar(findViewCached(R.id.toolbar) as Toolbar)

        // The user is read once, when the screen is created.
        user = AppState.getUser()
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

        // The map loads asynchronously and onMapReady is called when it is ready. The cast throws
        // if R.id.map is not a SupportMapFragment.
        mapFragment.getMapAsync(this)
        (findViewCached(R.id.btnAddGeoTag) as Button).setOnClickListener(ActionClickListener(this, 2))
    }

    override fun onBackPressed() {
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so Back leaves that stack instead of returning to an earlier screen.
        finishAffinity()
        finish()
        super.onBackPressed()
    }

    // The map is set up by MapReadyCallbackStub: stored, location layer and buttons, loaded
    // callback, camera on the last known fix.
    override fun onMapReady(googleMap: GoogleMap) {
        MapReadyCallbackStub(this).onMapReady(googleMap)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
