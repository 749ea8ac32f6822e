/*
 * Handles Retrofit results for the feedback screen, and kind chooses how a body is read. Kind 0
 * turns a parsed list of Feedback into spinner options that start with a placeholder entry. Every
 * other kind reads the body as a Status and closes the activity when its code is "200". Both paths
 * go through ResponseParser before touching data. Any failure shows the generic error message and
 * hides the progress dialog.
 */
package com.valbelix.heroupi.activity

import android.widget.Spinner
import adapter.DropdownAdapter
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Feedback
import com.valbelix.loyaltylibrary.modal.Status
import ui.MessageUtils
import network.ResponseParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

// kind selects which request of the activity this callback handles
class AddFeedbackCallback<T>(val activity: AddFeedbackActivity,
    val kind: Int) : Callback<T>
{
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                // The unchecked cast assumes the kind 0 request returns a list of Feedback. A null
                // list and an empty list are both treated as failure.
                val feedback = ResponseParser.parse(call, "call", response, "response") as List<Feedback>?
                if (feedback == null || feedback.isEmpty()) {
                    MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                } else {
                    val dropdownOptions: MutableList<Any> = ArrayList()
                    val list = ArrayList<Feedback>()
                    // A blank Feedback labelled with the "select" string is placed first, so
                    // spinner position 0 is a prompt and not a real entry. For example, three
                    // fetched items give four options.
                    val option = Feedback()
                    option.setPartGroupDropdown(activity.getString(R.string.select))
                    list.add(option)
                    dropdownOptions.addAll(list)
                    dropdownOptions.addAll(feedback)
                    val dropdownSpinner = activity.findViewById<Spinner>(R.id.spPartGroup)
                    // If the layout has no spPartGroup view, the built options are dropped with no
                    // message.
                    if (dropdownSpinner != null) {
                        val adapter = DropdownAdapter(activity, dropdownOptions.toTypedArray())
                        dropdownSpinner.adapter = adapter
                    }
                }
            }
            else -> {
                // Success needs a non-null Status whose code is the string "200". Anything else
                // shows the generic error and hides the progress dialog.
                val status = ResponseParser.parse(call, "call", response, "response") as Status?
                if (status != null && status.getCode()== "200") {
                    MessageUtils.showMessage(activity, status.getMessage())
                    activity.finish()
                } else {
                    MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                    CommonUtils.hideProgressDialog()

                }
            }
        }
    }

    /**
     * Both branches do the same thing, so a failed call ends the same way for every kind.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
            else -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
        }
    }
}
