/*
 * Sets up the redemption screen and asks the server for the redeem options. onCreate sets the
 * toolbar title from a cached label and attaches a listener to the toolbar and the scroll view for
 * window insets. It then gives each option card a RedeemOptionClickListener and, only when a
 * connected network is reported, shows progress and enqueues the redemption-details request.
 * loadRedemptionDetails runs the same connectivity check before it fetches payout balances. Both
 * requests hand their responses to RedeemNowCallback, which receives this activity.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import api.ApiClient
import butterknife.ButterKnife
import cache.CacheUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData
import com.valbelix.loyaltylibrary.modal.RedemptionDetails
import retrofit2.Callback
import app.util.showToast

/**
 * Redemption screen. Every clickable card shares one RedeemOptionClickListener type, and the index
 * given with it tells the handlers apart.
 */
class RedeemNowActivity : BaseActivity() {

    @JvmField var redemptionDetails: RedemptionDetails? = null

    @JvmField var isRequesting = false

    @JvmField var isActive = true

    /**
     * Supplies this activity where BaseActivity asks for one through getActivity.
     */
    override fun getActivity(): Activity {
        return this@RedeemNowActivity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem_now)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Slot 6 of the cached label list names this screen; an empty string falls back to the
        // lbl_points_redeemed resource.
        var lblBreceded: String = CacheUtils.activityLabelList[6]
        if (lblBreceded.length > 0) {
            supportActionBar!!.setTitle(lblBreceded)
        } else {
            supportActionBar!!.setTitle(R.string.lbl_points_redeemed)
        }
        // The toolbar and the scroll view each get their own WindowInsetsApplier, and each is
        // built with its own argument.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, WindowInsetsApplier(24))
        val svMain = findViewById<ScrollView>(R.id.svMain)
        ViewCompat.setOnApplyWindowInsetsListener(svMain, WindowInsetsApplier(25))
        // The indices 0 to 5 must stay distinct and match the branches RedeemOptionClickListener
        // handles.
        findViewById<CardView>(R.id.cvCashCard).setOnClickListener(RedeemOptionClickListener(this, 0))
        findViewById<CardView>(R.id.cvPaytmTransfer).setOnClickListener(RedeemOptionClickListener(this, 1))
        findViewById<CardView>(R.id.btnRedHistory).setOnClickListener(RedeemOptionClickListener(this, 2))
        findViewById<CardView>(R.id.cvGiftVouchers).setOnClickListener(RedeemOptionClickListener(this, 3))
        findViewById<CardView>(R.id.cvBankTransfer).setOnClickListener(RedeemOptionClickListener(this, 4))
        findViewById<TextView>(R.id.tvClickHere).setOnClickListener(RedeemOptionClickListener(this, 5))
        // With no active network, or one that is not connected, only the error_network toast
        // appears and no request is sent, so the cards show no server data.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            CommonUtils.showProgress(this)
            // Tag 1 marks this response as redeem options. loadRedemptionDetails uses tag 0 for
            // the payout balance call.
            ApiClient.getService().getRedemptionDetails().enqueue(RedeemNowCallback(this, 1) as Callback<RedemptionDetails>)
        } else showToast(this, R.string.error_network)
    }

    /**
     * The home-up arrow enabled in onCreate, like any other menu item, calls onBackPressed before
     * the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Not read anywhere in this file.
         */
        const val defaultFlag = 0

        @JvmStatic
        fun loadRedemptionDetails(activity: RedeemNowActivity) {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                CommonUtils.showProgress(activity)
                ApiClient.getService().getPayoutBalance()
                    .enqueue(RedeemNowCallback(activity, 0) as Callback<List<PayoutBalanceData>>)
            } else showToast(activity, R.string.error_network)
        }
    }
}
