/*
 * Shows the user's scratch cards in a list and opens ScratchCardDetailActivity when one is tapped,
 * passing the tapped item as a Serializable extra. The cards are requested in onCreate and again
 * in every onResume, and both replies go to CallbackHandler with type 17. updateEmptyView switches
 * between the list and the no-data text according to the adapter's contents.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.valbelix.heroupi.R

import app.adapters.RewardsAdapter
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import api.ApiClient

class ScratchAndWinActivity : BaseActivity() {
    /**
     * updateEmptyView reads this, so it must be assigned before that method runs, as onCreate
     * does.
     */
    lateinit var adapter: RewardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scratch_and_win)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Scratch & Win"
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<Toolbar>(R.id.toolbar), WindowInsetsPaddingListener(8))
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.llMain), WindowInsetsPaddingListener(9))
        adapter = RewardsAdapter { data ->
            val intent = Intent(this@ScratchAndWinActivity, ScratchCardDetailActivity::class.java)
            // The tapped item must implement Serializable, or the cast throws.
            intent.putExtra("scratchCards", data as java.io.Serializable?)
            startActivity(intent)
        }
        CommonUtils.showProgress(this)
        val call = ApiClient.getService().getScratchCards()
        call.enqueue(CallbackHandler(this, 17))
        // Runs before the enqueued reply can arrive, so it reflects only the adapter's contents at
        // creation time.
        updateEmptyView()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Repeats the request each time the screen returns to the foreground, for example after the
     * detail screen closes.
     */
    override fun onResume() {
        super.onResume()
        CommonUtils.showProgress(this)
        val call = ApiClient.getService().getScratchCards()
        call.enqueue(CallbackHandler(this, 17))
    }

    /**
     * Switches between the list and the no-data view depending on whether the adapter has items.
     */
    fun updateEmptyView() {
        if (adapter.items.isEmpty()) {
            findViewById<RecyclerView>(R.id.rcvScratchAndWin).visibility = View.GONE
            findViewById<TextView>(R.id.tvNoDataScratch).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rcvScratchAndWin).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNoDataScratch).visibility = View.GONE
        }
    }

    /**
     * Any menu item, not only the up arrow, triggers a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
