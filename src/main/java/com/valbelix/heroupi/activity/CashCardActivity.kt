/*
 * Shows a redemption summary that was saved to Paper storage before this screen opened. onCreate
 * inflates the layout and sets up the toolbar with Up navigation. It then attaches inset listeners
 * and click listeners for the redeem button and the "click here" text, and copies the stored
 * RedemptionDetails fields into text views. Views are fetched through a per-activity cache keyed
 * by id.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.RedemptionDetails
import io.paperdb.Paper
import java.util.LinkedHashMap

class CashCardActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before onCreate has run throws.
     */
    lateinit var redemptionDetails: RedemptionDetails

    override fun getActivity(): Activity = this
    /**
     * Maps view ids to views already found in this activity's content view. It is filled lazily by
     * findViewCached.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    // Looks a view up once and keeps it for later calls.
    fun findViewCached(id: Int): View? {
        // A lookup that returns null is not stored, so the same id is searched again on the next
        // call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_card)
        setSupportActionBar(findViewCached(R.id.toolbar) as Toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(R.id.toolbar) as Toolbar, WindowInsetsApplier(14))
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(R.id.svMain) as ScrollView, WindowInsetsApplier(15))

        // This requires a RedemptionDetails entry under this key; if none was written, the !!
        // throws and the screen cannot open.
        redemptionDetails = Paper.book().read<RedemptionDetails>("RedemptionDetails")!!
        (findViewCached(R.id.btnRedeem) as Button).setOnClickListener(CashCardClickListener(this, 0))
        (findViewCached(R.id.tvClickHere) as TextView).setOnClickListener(CashCardClickListener(this, 1))
        var textView = findViewCached(R.id.tvPointsAccumulated) as TextView
        textView.text = redemptionDetails.totalPoints
        textView = findViewCached(R.id.tvPointsRedeemed) as TextView
        textView.text = redemptionDetails.redeemedPoints
        textView = findViewCached(R.id.tvEligibleAmount) as TextView
        // The same amount is shown twice: formatted through the rupees string resource here, and
        // unformatted in tvAmount below.
        textView.text = getString(R.string.rupees, redemptionDetails.amount)
        textView = findViewCached(R.id.tvCashCardNo) as TextView
        textView.text = redemptionDetails.cashCardNo
        textView = findViewCached(R.id.tvAmount) as TextView
        textView.text = redemptionDetails.amount
    }

    /**
     * Any menu item that reaches this method, not only Up, triggers back navigation before the
     * superclass result is returned.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
