/*
 * Retrofit callback for the voucher redemption screen, with mode choosing how a response is
 * handled. In mode 0 it reads the OTP request's Status, keeps the returned entityUid on the
 * activity as otp and reveals the confirmation controls. In any other mode it shows the server's
 * message in a custom dialog.
 */
package com.valbelix.heroupi.activity

import androidx.appcompat.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Status
import ui.MessageUtils
import network.ResponseParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mode 0 handles the OTP request, any other mode shows the redemption result in a dialog.
 */
class VoucherRedemptionCallback (val activity: VoucherRedemptionActivity ,val mode: Int) : Callback<Any> {

    /**
     * Mode makes no difference on failure: both branches show the same message and hide the
     * progress dialog.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when(mode) {
            0 -> {
                MessageUtils.showMessage(activity,activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
            else -> {
                MessageUtils.showMessage(activity,activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when(mode) {
            0 -> {
                // Only a code equal to "1" counts as success. A Status with any other code shows
                // "Error in sending OTP", and a null Status keeps the default "Failed to send
                // OTP".
                val data = ResponseParser.parseBody(call, "call", response, "response") as Status?
                var msg = "Failed to send OTP"
                if (data != null) {
                    // The success branch returns from onResponse, so this if expression only ever
                    // yields the else string, and the toast below never follows a success.
                    msg = if (data.code.equals("1")) {
                        Toast.makeText(activity, "OTP sent to your registered mobile number", Toast.LENGTH_SHORT).show()
                        activity.otp = data.entityUid
                        (activity.findView(R.id.llConfirm) as LinearLayout).visibility = View.VISIBLE
                        activity.findView(R.id.view_horz).visibility = View.VISIBLE
                        (activity.findView(R.id.etOtp) as EditText).visibility = View.VISIBLE
                        return
                    } else {
                        "Error in sending OTP"
                    }
                }
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val status = ResponseParser.parseBody(call, "call", response, "response") as Status?
                if (status != null) {
                    val inflater = activity.layoutInflater
                    val msg = status.message
                    val builder = AlertDialog.Builder(activity)
                    val dialogueView = inflater.inflate(R.layout.dialogue_message, null)
                    builder.setView(dialogueView)
                    val dialogue = builder.create()
                    val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                    // The transparent background is inset by 55 pixels on every side, leaving a
                    // clear margin around the dialog layout.
                    val insetDrawable = InsetDrawable(colorDrawable, 55)
                    val window = dialogue.window
                    window!!.setBackgroundDrawable(insetDrawable)
                    dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val btnOk = dialogueView.findViewById<View>(R.id.btnOK) as Button
                    val tvErrorMsg = dialogueView.findViewById<View>(R.id.tvErrorMsg) as TextView
                    tvErrorMsg.text = msg
                    // Back or an outside touch cancels the dialog and reaches the cancel listener
                    // set below. The OK button has its own listener, and both are attached after
                    // show().
                    dialogue.setCancelable(true)
                    dialogue.setCanceledOnTouchOutside(true)
                    dialogue.show()
                    dialogue.setOnCancelListener(ActivityCancelListener(activity,5))
                    btnOk.setOnClickListener(DialogButtonListener(dialogue,5,activity))
                } else {
                    // A null Status gets only a generic "Error" toast, with no dialog.
                    Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
