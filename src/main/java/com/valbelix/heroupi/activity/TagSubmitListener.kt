/*
 * Runs when a dialog button is pressed and sends one of two requests, chosen by branch. Branch 0
 * first checks the active network; when connected, it posts the GeoTag from argument and hands the
 * reply to CallbackHandler with 5, and it dismisses the dialog either way. Any other branch builds
 * a User whose user name is the mobile number in argument, sends it to forgotPassword, and lets
 * ForgotPasswordCallback on the login fragment handle the reply.
 */
package com.valbelix.heroupi.activity

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.fragments.ForgotPasswordCallback
import app.fragments.LoginFragment
import ui.MessageUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.GeoTag
import com.valbelix.loyaltylibrary.modal.User
import api.ApiClient
import com.valbelix.loyaltylibrary.modal.Status
import retrofit2.Callback

/**
 * Dialog click listener shared by two screens: branch 0 submits a geo tag,
 * any other branch sends the user name entered on the login screen.
 */
class TagSubmitListener(val owner: Any, val branch: Int, val argument: Any) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (branch) {
            0 -> {
                val now = argument as GeoTag
                val act = owner as GeoTaggingActivity
                val networkInfo: NetworkInfo? =
                    (act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // A null activeNetworkInfo means no network is active and counts as offline, so
                // the network error toast shows instead of a request.
                if (!(networkInfo != null && networkInfo.isConnected)) MessageUtils.showToast(
                    act as Context,
                    R.string.error_network
                )
                else {
                    CommonUtils.showProgress(act)
                    val s = ApiClient.getService().setGeoTag(now)
                    s.enqueue(CallbackHandler(act, 5))
                }
                dialog!!.dismiss()
            }

            else -> {
                val register = owner as LoginFragment
                val mobileNo = argument as String
                CommonUtils.showProgress(register.activity)
                val u = User()
                u.setUserName(mobileNo)
                ApiClient.getService().forgotPassword(u).enqueue(ForgotPasswordCallback(register, 0) as Callback<Status>)
            }
        }
    }
}
