package com.valbelix.heroupi.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import butterknife.ButterKnife

import com.valbelix.heroupi.R

import app.adapters.RewardsAdapter
import com.google.android.gms.internal.mlkit_vision_common.a_2
import kotlinx.android.synthetic.main.activity_scratch_and_win.*
import network.ApiClient

/**
 * Lists scratch cards and opens ScratchCardDetailActivity for the one tapped, passing it under the
 * "scratchCards" extra.
 */
class ScratchAndWinActivity : BaseActivity() {
    lateinit var adapter: RewardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scratch_and_win)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Scratch & Win"
        f0.e0_2.u(toolbar, WindowInsetsPaddingListener(8))
        f0.e0_2.u(llMain, WindowInsetsPaddingListener(9))
        adapter = RewardsAdapter { data ->
            val intent = Intent(this@ScratchAndWinActivity, ScratchCardDetailActivity::class.java)
            intent.putExtra("scratchCards", data)
            startActivity(intent)
        }
        a_2.K(this)
        val call = ApiClient.getService().getScratchCards()
        // Retrofit's enqueue returns at once, so the empty check below runs before any reply and
        // sees only the adapter's initial items.
        call.enqueue(CallbackHandler(this, 17))
        updateEmptyView()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onResume() {
        super.onResume()
        a_2.K(this)
        val call = ApiClient.getService().getScratchCards()
        call.enqueue(CallbackHandler(this, 17))
    }

    /**
     * Only switches to the no-data view; nothing here makes the list visible again.
     */
    fun updateEmptyView() {
        if (adapter.items.isEmpty()) {
            rcvScratchAndWin.visibility = View.GONE
            tvNoDataScratch.visibility = View.VISIBLE
        }
    }

    /**
     * Any menu item, not only the home arrow, goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
