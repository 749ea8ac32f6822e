/*
 * Shows gift voucher categories. onCreate sets up the toolbar with Up navigation and a title, then
 * attaches inset listeners. Before the request is sent, it hides the list and shows the empty
 * message. It then shows progress and enqueues getVoucherCategories with CallbackHandler mode 6.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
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
import api.ApiClient
import ui.MessageUtils
import java.util.LinkedHashMap

class GiftCategoryActivity : BaseActivity() {
    override fun getActivity(): Activity = this
    private val viewCache = LinkedHashMap<Int, View>()

    // Looks a view up once and keeps it for later calls.
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_category)
        ButterKnife.bind(this)

        setSupportActionBar(findViewCached(R.id.toolbar) as Toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.gift_vouchers_)
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(R.id.toolbar) as Toolbar, WindowInsetsApplier(26))
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(R.id.llMain) as LinearLayout, WindowInsetsApplier(27))

        // The list starts hidden and the empty message visible, so this is what the screen shows
        // until something changes the visibility.
        showNoData()
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this)
        val call = ApiClient.getService().getVoucherCategories()
        call.enqueue(CallbackHandler(this, 6))
    }

    /**
     * Public, so other classes can switch the screen back to its empty state, list hidden and
     * no-data text shown.
     */
    fun showNoData() {
        MessageUtils.setViewVisibility(findViewCached(R.id.rcvSchemeTransaction) as RecyclerView, false)
        MessageUtils.setViewVisibility(findViewCached(R.id.tvNoData) as TextView, true)
    }

    /**
     * Every menu item goes back, not only Up.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
