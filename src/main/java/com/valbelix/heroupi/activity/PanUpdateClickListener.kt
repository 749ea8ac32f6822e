/*
 * Handles the two buttons of the PAN update screen. Action type 0 hides the keyboard and offers a
 * gallery-or-camera chooser; any other type validates the PAN number and starts the upload.
 * Validation stores the Base64 of the user name, PAN and contact number in panDetails before
 * checking the chosen option. Only option 1 with a file uploader present reaches FileUploadTask;
 * every other path ends in one toast.
 */
package com.valbelix.heroupi.activity

import android.app.AlertDialog
import android.content.Context
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import app.dialogs.AppState
import app.util.showToastMessage
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R

import java.util.Locale
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

class PanUpdateClickListener(
    val activity: PanUpdateActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // Hiding the keyboard needs the window token of a focused view, so with nothing
                // focused this step is skipped.
                activity.currentFocus?.let { view ->
                    val inputMgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMgr!!.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                }
                activity.currentFocus?.let { view ->
                    val inputMgr = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMgr!!.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
                }
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.select_action))
                val options = arrayOf<CharSequence>(activity.getString(R.string.select_from_gallery), activity.getString(R.string.capture_from_camera))
                // The picker listener gets the activity's pick-image request code and mode 2.
                builder.setItems(options, PhotoPickerListener(activity, activity.pickImageRequestCode, 2))
                builder.show()
            }
            else -> {
                val errMsg: Int
                val strPanCardNo = activity.findViewById<EditText>(R.id.etPanCardNo).text.toString().trim()
                if (strPanCardNo.isNotEmpty()) {
                    // The PAN must be exactly five letters, four digits and one letter, e.g.
                    // ABCDE1234F. The input is uppercased first, so abcde1234f also matches.
                    val panCardPattern = "[A-Z]{5}[0-9]{4}[A-Z]"
                    val pattern = Pattern.compile(panCardPattern)
                    val matcher = pattern.matcher(strPanCardNo.uppercase(Locale.ENGLISH))
                    if (matcher.matches()) {
                        val user = AppState.getUser()
                        val strValue = user.userName + "-" + strPanCardNo + "-" + user.contactNo
                        val panDetails = activity.panDetails
                        // The stored value joins name, PAN and contact number with hyphens. Flag 0
                        // is Base64.DEFAULT, whose output ends with a line break.
                        panDetails.panCardNo = Base64.encodeToString(strValue.toByteArray(charset("UTF-8")), 0)

                        // Only option 1 continues to the upload; any other option shows the
                        // invalid-PAN message even when the number is well formed.
                        if(1 == activity.selectedOption) {
                            if (null != activity.fileUploader) {
                                CommonUtils.showProgress(activity)
                                // The task gets a fresh BooleanRef and mode 2, and returning skips
                                // the toast at the end.
                                FileUploadTask(activity, Ref.BooleanRef(), 2).execute()
                                return
                            }
                            errMsg = R.string.please_upload_your_pan_card
                        } else
                            errMsg = R.string.enter_valid_pan_card_no
                    } else {
                        errMsg = R.string.enter_valid_pan_card_no
                    }
                } else {
                    errMsg = R.string.enter_pan_card_no
                }
                // Shows whichever of the three messages the checks above chose.
                showToastMessage(activity, activity.getString(errMsg))
            }
        }
    }
}
