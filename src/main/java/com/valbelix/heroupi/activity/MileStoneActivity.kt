/*
 * Shows the yearly milestones screen. onCreate sets up the toolbar, the inset padding and the
 * click-here handler, then fetches milestones only when a network is connected. Without a
 * connection a toast is shown, and neither the progress indicator nor the request starts.
 * Otherwise CallbackHandler receives this activity to deal with the reply.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.valbelix.heroupi.R

import api.ApiClient
import app.util.showToast
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils

class MileStoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_milestone)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.yearly_milestones)

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<Toolbar>(R.id.toolbar)
        ) { v, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemWindow.top
            )
            insets
        }

        // Only left and right padding come from the system bars here, because the toolbar listener
        // above already takes the top inset.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.llMain)) { v, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemWindow.left,
                right = systemWindow.right
            )
            insets
        }

        findViewById<TextView>(R.id.tvClickHere).setOnClickListener(ActionClickListener(this, 4))

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null activeNetworkInfo, as when no network is available, makes the safe call yield
        // null, which is not true, so the device counts as offline.
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (!isConnected) {
            showToast(this, R.string.error_network)
        } else {
            CommonUtils.showProgress(this)
            ApiClient
                .getService()
                .getMileStones().enqueue(
                    CallbackHandler(this, 9)
                )
        }
    }

    override fun getActivity(): Activity {
        return this@MileStoneActivity
    }

    /**
     * Up and every other menu item call onBackPressed before the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }


}
