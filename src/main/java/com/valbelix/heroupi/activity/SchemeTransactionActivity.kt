/*
 * Sends a chosen scheme to submitLubeTransaction and waits on the result. onCreate reads the
 * SCHEME_DATA extra, shows the empty state and progress, and enqueues the request with
 * CallbackHandler tag 16. Only the empty-state helper touches the list in this file.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import butterknife.ButterKnife
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.AllLubricantData
import ui.MessageUtils

open class SchemeTransactionActivity : BaseActivity() {

    override fun getActivity(): Activity {
        return this@SchemeTransactionActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheme_transaction)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.lbl_transaction))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, WindowInsetsPaddingListener(6))
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<LinearLayout>(R.id.llMain),
            WindowInsetsPaddingListener(7)
        )
        val intent = intent
        // The extra must be present and be an AllLubricantData, or the non-null cast throws.
        // Unlike the details screen, the whole received object is sent, not just its id.
        val schemeData = intent?.getSerializableExtra("SCHEME_DATA") as AllLubricantData

        // The list stays hidden until something else makes it visible.
        showEmptyState()
        CommonUtils.showProgress(this)
        ApiClient.getService().submitLubeTransaction(schemeData).enqueue(
            CallbackHandler(this, 16)
        )
    }


    /**
     * Hides the transaction list and shows the no-data text through MessageUtils.setVisible.
     */
    fun showEmptyState() {
        MessageUtils.setVisible(findViewById<RecyclerView>(R.id.rcvSchemeTransaction), false)
        MessageUtils.setVisible(findViewById<TextView>(R.id.tvNoData), true)
    }

    /**
     * Any menu item, including the home-up arrow, leaves the screen through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

}
