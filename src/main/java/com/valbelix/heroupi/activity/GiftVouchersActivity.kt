/*
 * Shows the gift-voucher screen for one category and payout. onCreate reads the category and
 * payout values from the launching intent and shows them. It fills the category spinner from the
 * Paper-cached category list, preselects the intent's category, hides the voucher list and
 * requests voucher products for that category and payout, with CallbackHandler receiving this
 * activity for the reply. selectedVoucher stays null until SetToAdapterAdapterLambda stores the
 * user's pick, and the spinner listener and Next button handler both receive this activity to act
 * on its state.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.GiftCategory
import com.valbelix.loyaltylibrary.modal.enums.GiftVoucher

import io.paperdb.Paper

import adapter.DropdownAdapter
import api.ApiClient
import ui.MessageUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils

class GiftVouchersActivity : BaseActivity() {
    /**
     * Null until the adapter's pick callback sets it.
     */
    var selectedVoucher: GiftVoucher? = null
    /**
     * Defaults to "-1" when the intent has no CATEGORY extra, and the same value seeds both the
     * spinner selection and the product request.
     */
    var categoryId = "-1"

    var payoutAmount: String = "0"

    var payout: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_vouchers)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.gift_vouchers_)

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<Toolbar>(R.id.toolbar)
        ) { v, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top padding comes from the system bars, so the toolbar clears the status bar,
            // and the insets are returned without being consumed.
            v.updatePadding(
                top = systemWindow.top
            )
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.llMain)) { v, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemWindow.left,
                right = systemWindow.right
            )
            insets
        }

        intent.apply {
            categoryId = getStringExtra("CATEGORY") ?: "-1"
            payout = getStringExtra("PAYOUT") ?: "0"
            payoutAmount = getStringExtra("PAYOUT_AMOUNT") ?: "0"
        }

        findViewById<TextView>(R.id.tvPayout).text = payout
        // Prefixes the raw string, so a PAYOUT_AMOUNT of "500" shows as "Rs. 500" and a missing
        // one as "Rs. 0".
        findViewById<TextView>(R.id.tvPayoutAmount).text = "Rs. $payoutAmount"

        val categories = Paper.book()
            .read("CATEGORY", emptyList<GiftCategory>())!!
        val categorySadapter: BaseAdapter = DropdownAdapter(
            this,
            categories.toMutableList(),
            "category",
        )
        findViewById<Spinner>(R.id.categorySpinner).adapter = categorySadapter
        // The categoryId match is case-sensitive, and when nothing matches indexOfFirst gives -1,
        // so the spinner keeps its default row.
        val selection = categories
            .indexOfFirst {
                it.categoryId.equals(categoryId, false)
            }
        if (selection != -1) {
            findViewById<Spinner>(R.id.categorySpinner).setSelection(selection)
        }
        categorySadapter.notifyDataSetChanged()

        // The list starts hidden behind the no-data text while the request runs.
        showNoDataView()
        CommonUtils.showProgress(this)
        ApiClient
            .getService()
            .getVoucherProducts(categoryId, payout).enqueue(
                CallbackHandler(this, 7)
            )

        findViewById<Spinner>(R.id.categorySpinner).onItemSelectedListener = VoucherCategorySelectedListener(this)

        findViewById<Button>(R.id.btnNext).setOnClickListener(ActionClickListener(this, 3))
    }

    override fun getActivity(): Activity {
        return this@GiftVouchersActivity
    }

    fun showNoDataView() {

        MessageUtils.setVisible(findViewById<RecyclerView>(R.id.rcvSchemeTransaction), false)
        MessageUtils.setVisible(findViewById<TextView>(R.id.tvNoData), true)
    }

    /**
     * Every menu item, not just Up, goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
