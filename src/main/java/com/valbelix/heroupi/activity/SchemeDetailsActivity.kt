/*
 * Shows the detail rows for one scheme passed in as SCHEME_DATA. onCreate reads that extra and
 * copies only its scheme id into a new AllLubricantData. It then enqueues getSchemeDetails with
 * CallbackHandler tag 15. The list stays hidden behind the no-data text until showSchemeDetails
 * binds rows.
 */
package com.valbelix.heroupi.activity

import app.adapters.LoyaltyListAdapter
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import butterknife.ButterKnife
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.AllLubricantData

open class SchemeDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate from the intent extra; the extra must be present and be an AllLubricantData,
     * or the non-null cast throws and the screen fails to start.
     */
    lateinit var schemeData: AllLubricantData

    override fun getActivity(): Activity {
        return this@SchemeDetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheme_details)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.lbl_scheme_details))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, WindowInsetsPaddingListener(4))
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<LinearLayout>(R.id.llMain),
            WindowInsetsPaddingListener(5)
        )
        val intent = intent
        schemeData = intent?.getSerializableExtra("SCHEME_DATA") as AllLubricantData
        // The no-data text shows while the request is pending and stays if no rows are bound.
        findViewById<RecyclerView>(R.id.rcvSchemeDetails).visibility = View.GONE
        findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
        // Only the scheme id is copied, so the request body carries that id plus whatever the
        // no-arg constructor leaves in the other fields.
        val allLubricantData = AllLubricantData()
        allLubricantData.setSchemeId(schemeData.getSchemeId())
        CommonUtils.showProgress(this)
        ApiClient.getService().getSchemeDetails(allLubricantData).enqueue(
            CallbackHandler(this, 15)
        )
    }

    fun showSchemeDetails(items: List<Any?>) {
        // A new adapter is made on each call, so earlier rows are dropped rather than merged; the
        // argument 8 is passed as it stands.
        val schemeAdapter: LoyaltyListAdapter = LoyaltyListAdapter(8)
        schemeAdapter.setItems(items)
        findViewById<RecyclerView>(R.id.rcvSchemeDetails).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rcvSchemeDetails).setLayoutManager(
            LinearLayoutManager(this)
        )
        findViewById<RecyclerView>(R.id.rcvSchemeDetails).setAdapter(schemeAdapter)
        // Called after setAdapter, so the freshly attached adapter lays out the items it was just
        // given.
        schemeAdapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
