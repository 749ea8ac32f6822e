/*
 * Handles taps on the feedback screen in two modes: mode 0 opens a chooser for the kind of
 * supporting file, and any other mode checks the form and starts the upload. The checks form a
 * chain of nested when expressions. Each yields a string resource ID to toast, or -1 once the
 * upload has started. Each passed check writes its value into activity.feedback before the next
 * check runs, so a later failure leaves the earlier values stored there.
 */
package com.valbelix.heroupi.activity

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Feedback
import kotlin.jvm.internal.Ref
import app.util.showToastMessage

class AddFeedbackClickListener(val activity: AddFeedbackActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.hideKeyboard()
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.upload))
                // The three items are photo, video and PDF, in that order. The chosen index goes
                // to DialogClickListener, which is created with the same activity and 0.
                builder.setItems(arrayOf<CharSequence>(activity.getString(R.string.lbl_photo), activity.getString(R.string.lbl_video), activity.getString(R.string.lbl_pdf)), DialogClickListener(activity, 0))
                builder.show()
            }
            else -> {
                // With no spinner selection a new Feedback is used. A null partGroupDropdown then
                // becomes an empty string, so the first check below fails with select_part_group.
                var mFeedback = Feedback()
                if (activity.findViewById<Spinner>(R.id.spPartGroup).selectedItem!=null) {
                    mFeedback = activity.findViewById<Spinner>(R.id.spPartGroup).selectedItem as Feedback
                }
                val remarkUnits = mFeedback.partGroupDropdown ?: ""
                val etPartGroup = activity.findViewById<EditText>(R.id.etPartGroup).text.toString().trim()
                val remarks = activity.findViewById<EditText>(R.id.etRemarks).text.toString().trim()
                val msgId = when {
                    // The placeholder entry matches the select string, compared ignoring case, and
                    // counts as no choice.
                    remarkUnits.isEmpty() || remarkUnits.equals(activity.getString(R.string.select), ignoreCase = true) -> R.string.select_part_group
                    else -> {
                        activity.feedback.partGroupDropdown = remarkUnits
                        when {
                            // Example: choosing Others and leaving the free-text part group blank
                            // yields enter_part_group, and nothing is uploaded.
                            remarkUnits.equals(activity.getString(R.string.others), ignoreCase=true) && etPartGroup.isEmpty() -> R.string.enter_part_group
                            else -> {
                                // The free-text part group is stored only for Others; for any
                                // other choice partGroupField is not written here.
                                if (etPartGroup.isNotEmpty() && remarkUnits.equals(activity.getString(R.string.others), ignoreCase=true))
                                    activity.feedback.partGroupField = etPartGroup
                                when {
                                    remarks.isEmpty() -> R.string.enter_your_remarks
                                    else -> {
                                        activity.feedback.remarks = remarks
                                        when {
                                            // The upload goes ahead only when
                                            // activity.fileUploader is non-null; otherwise the
                                            // user is asked for a supporting file.
                                            activity.fileUploader == null -> R.string.upload_supporting_file
                                            else -> {
                                                activity.feedback.fileType = activity.mediaKind
                                                activity.hideKeyboard()
                                                CommonUtils.showProgress(activity)
                                                // The task is built with a fresh BooleanRef and 0,
                                                // and the branch yields -1, so no toast follows.
                                                FileUploadTask(activity, Ref.BooleanRef(), 0).execute()
                                                -1
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Resource IDs are positive, so -1 marks the path that started the upload and
                // shows nothing.
                if (msgId > 0) {
                    showToastMessage(activity, activity.getString(msgId))
                }
            }
        }
    }
}
