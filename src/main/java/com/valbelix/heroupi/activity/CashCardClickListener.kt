/*
 * Handles clicks on the cash card screen, with `mode` choosing the action. Mode 0 checks for an
 * active connection and then sends the activity's redemption details asynchronously, with the
 * reply going to CallbackHandler in mode 2. While that reply is pending, a progress indicator is
 * shown and the redeem button is disabled. Any other mode opens the bank information screen.
 */
package com.valbelix.heroupi.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import api.ApiClient
import app.util.showToast

class CashCardClickListener(val activity: CashCardActivity, val mode : Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                val activeNetworkInfo = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // The redeem button is disabled only when the request is sent, so an offline tap leaves it
                // pressable.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    CommonUtils.showProgress(activity)
                    val apiClient = ApiClient.getService()
                    val call = apiClient.redeemAmount(activity.redemptionDetails)
                    call.enqueue(CallbackHandler(activity, 2))
                    (activity.findViewCached(R.id.btnRedeem) as Button).isEnabled = false
                } else
                    showToast(activity, R.string.error_network)
            }
            else -> {
                // A negative request code means no result comes back to onActivityResult, so this
                // works as a plain launch.
                activity.startActivityForResult(BankInformationActivityOnClicks21(), -1, null)
            }
        }
    }

    /**
     * Builds an explicit intent aimed at BankInformationActivity, with the owning activity as the
     * context.
     */
    private fun BankInformationActivityOnClicks21() = Intent(activity, BankInformationActivity::class.java)

}
