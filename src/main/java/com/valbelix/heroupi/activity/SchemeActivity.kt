/*
 * Lists the schemes the server returns and opens a follow-up screen for the one the user picks.
 * onCreate sets the title and insets, creates empty current and past lists, and builds a
 * SchemeAdapter whose callback turns each (data, type) pair into an intent. It attaches a
 * SchemeTabClickListener to each tab button, shows the empty state, and enqueues getSchemes with
 * CallbackHandler tag 14. showSchemes swaps the no-data text for the list and binds the items,
 * while showEmptyState does the reverse.
 */
package com.valbelix.heroupi.activity

import app.adapters.SchemeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import butterknife.ButterKnife
import cache.CacheUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import ui.MessageUtils

open class SchemeActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so showSchemes must not run before that or the lateinit access throws.
     */
    lateinit var adapter: SchemeAdapter

    /**
     * Starts true and is copied into adapter.hasWinner on each showSchemes call, so a change takes
     * effect only at the next call.
     */
    @JvmField var showCurrentOnly = true

    /**
     * Null until onCreate replaces it, and pastSchemes, with an empty list; nothing in this file
     * adds to either.
     */
    @JvmField var currentSchemes: ArrayList<Any>? = null

    @JvmField var pastSchemes: ArrayList<Any>? = null

    override fun getActivity(): Activity {
        return this@SchemeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheme)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Slot 16 of the cached label list titles this screen; an empty string falls back to
        // lbl_scheme.
        val btnScheme: String = CacheUtils.activityLabelList[16]
        if (btnScheme.length > 0) {
            supportActionBar!!.setTitle(btnScheme)
        } else {
            supportActionBar?.setTitle(getString(R.string.lbl_scheme))
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, WindowInsetsPaddingListener(2))
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<LinearLayout>(R.id.llMain),
            WindowInsetsPaddingListener(3)
        )
        currentSchemes = ArrayList()
        pastSchemes = ArrayList()
        // The action must be a Pair whose first value is Serializable or null, or the casts throw.
        // An unknown type returns without starting anything. For example, Pair(scheme,
        // "SCHEME_WINNER") opens LeaderBoardActivity with SCREEN_FLAG set to "SCHEME_WINNER" and
        // SCHEME_DATA set to scheme.
        adapter = SchemeAdapter { action ->
            val data = (action as Pair<*, *>).first as java.io.Serializable?
            val type = action.second
            val intent: Intent
            when (type) {
                "SCHEME_TRANSACTION" -> intent = Intent(this, SchemeTransactionActivity::class.java)
                "SCHEME_DETAILS" -> intent = Intent(this, SchemeDetailsActivity::class.java)
                "SCHEME_WINNER" -> {
                    intent = Intent(this, LeaderBoardActivity::class.java)
                    intent.putExtra("SCREEN_FLAG", "SCHEME_WINNER")
                }
                else -> return@SchemeAdapter Unit
            }
            // SchemeDetailsActivity and SchemeTransactionActivity read this extra back and cast it
            // to AllLubricantData.
            intent.putExtra("SCHEME_DATA", data)
            startActivity(intent)
        }

        // Indices 0 and 1 tell the two SchemeTabClickListener instances apart.
        findViewById<Button>(R.id.btnCurrent).setOnClickListener(SchemeTabClickListener(this, 0))
        findViewById<Button>(R.id.btnPast).setOnClickListener(SchemeTabClickListener(this, 1))
        // The no-data text stays visible until a response is shown, and the progress indicator
        // appears before the request is queued.
        showEmptyState()
        CommonUtils.showProgress(this)
        ApiClient.getService().getSchemes().enqueue(CallbackHandler(this, 14))
    }

    /**
     * Every call sets the layout manager and adapter again and then replaces the items, so lists
     * never merge. hasWinner is set before notifyDataSetChanged so that rebound rows see the new
     * flag.
     */
    fun showSchemes(items: List<Any?>) {
        MessageUtils.setVisible(findViewById<RecyclerView>(R.id.rcvSchemes), true)
        MessageUtils.setVisible(findViewById<TextView>(R.id.tvNoData), false)
        findViewById<RecyclerView>(R.id.rcvSchemes).setLayoutManager(
            LinearLayoutManager(this)
        )
        findViewById<RecyclerView>(R.id.rcvSchemes).setAdapter(adapter)
        adapter.items = items
        adapter.hasWinner = showCurrentOnly
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets visibility directly, where showSchemes uses MessageUtils.setVisible for the same two
     * views.
     */
    fun showEmptyState() {
        findViewById<RecyclerView>(R.id.rcvSchemes).visibility = View.GONE
        findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
