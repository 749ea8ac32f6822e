/*
 * Uploads the files a screen has picked and then submits that screen's details, with mode choosing
 * the screen and its fields. doInBackground runs uploadFiles off the main thread. Each file that
 * is present is sent, and the identifier the server returns is written into the activity's model
 * object in its place. onPostExecute then hands over to handleResult, which sends that same model
 * object to the matching service call. An upload that comes back empty sets the shared failed
 * flag, which the caller also holds, and handleResult then shows a toast instead of submitting.
 */
package com.valbelix.heroupi.activity

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.text.TextUtils
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.FileUploader
import com.valbelix.loyaltylibrary.modal.Status
import retrofit2.Callback
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.registration.listeners.RegistrationCallback
import network.NetworkUtils
import okhttp3.MultipartBody
import app.util.showToastMessage

/**
 * Uploads the files picked on a screen before its details are submitted.
 * mode: 0 feedback, 1 bank details, 2 PAN details, otherwise complete registration.
 */
@SuppressLint("StaticFieldLeak")
class FileUploadTask(
    val target: BaseActivity,
    val failed: Ref.BooleanRef,
    val mode: Int
) : AsyncTask<Any, Any, Any>() {

    /**
     * Runs on the background thread. The target is cast to the activity type that matches mode, so
     * pairing a mode with the wrong activity throws ClassCastException. Each step treats a null or
     * empty identifier as a failure: it hides the progress dialog, sets failed and, in most steps,
     * returns so that later files are not sent. The params are never read.
     */
    private fun uploadFiles(vararg params: Void?) {
        var response = ""
        when (mode) {
            0 -> {
                val activity = target as AddFeedbackActivity
                // With no uploader or no feedback file, the branch ends without touching failed,
                // so handleResult still submits the feedback as it stands.
                val fileUploader = activity.feedback.fileUploader ?: return
                val file = fileUploader.feedbackFile ?: return
                // photoSelected picks the route. A picked photo goes through
                // NetworkUtils.uploadFile; otherwise the same file goes to the uploadTechFile
                // endpoint below.
                if (activity.photoSelected) {
                    response = NetworkUtils.uploadFile(file, "FEEDBACK_FILE")
                    if (TextUtils.isEmpty(response)) {
                        CommonUtils.hideProgressDialog()
                        failed.element = true
                        return
                    } else {
                        activity.feedback.supportingFile = response
                    }
                } else {
                    try {
                        // execute() makes the call synchronously on this background thread. Only a
                        // body whose code is the string "200" yields an identifier, which is taken
                        // from entityUid.
                        val responseVal =
                            ApiClient.getService().uploadTechFile("FEEDBACK_FILE", file)
                                .execute()
                        if (responseVal.body() != null) {
                            if (responseVal.body()!!.code =="200") {
                                response = responseVal.body()!!.entityUid.toString()
                            }
                        }
                    } catch (e: IOException) {
                    }
                    // An IOException leaves response empty, so a network error ends up here as an
                    // ordinary upload failure.
                    if (TextUtils.isEmpty(response)) {
                        CommonUtils.hideProgressDialog()
                        failed.element = true
                        return
                    } else {
                        activity.feedback.supportingFile = response
                    }
                }
            }
            1 -> {
                val activity = target as BankInformationActivity
                // Both bank photos are optional and are sent in order. If the first fails, the
                // task returns before the second is tried. A null photo leaves its field on
                // bankDetails unchanged.
                if (activity.bankDetails.fileUploader != null) {
                    val files = activity.bankDetails.fileUploader
                    val file = files!!.chequeOrPassbookPhoto
                    if (file != null) {
                        response = NetworkUtils.uploadFile(file, "bank_photo")
                        if (TextUtils.isEmpty(response)) {
                            CommonUtils.hideProgressDialog()
                            failed.element = true
                            return
                        } else {
                            activity.bankDetails.chequeOrPassbookPhoto = response
                        }
                    }
                    val file2 = files.chequeOrPassbookPhoto2
                    if (file2 != null) {
                        response = NetworkUtils.uploadFile(file2, "bank_photo")
                        if (TextUtils.isEmpty(response)) {
                            CommonUtils.hideProgressDialog()
                            failed.element = true
                            return
                        } else {
                            activity.bankDetails.chequeOrPassbookPhoto2 = response
                        }
                    }
                }
            }
            2 -> {
                val activity = target as PanUpdateActivity
                val file = activity.panDetails.fileUploader.panCardPhoto
                if (file != null) {
                    response = NetworkUtils.uploadFile(file, "pan_photo")
                    // Unlike most steps, a failed PAN upload sets failed without returning. It is
                    // the last step of this branch, so nothing further runs either way.
                    if (TextUtils.isEmpty(response)) {
                        CommonUtils.hideProgressDialog()
                        failed.element = true
                    } else {
                        activity.panDetails.panCardPhoto = response
                    }
                }
            }

            else -> {
                val activity = target as CompleteRegistrationActivity2
                // file is reused for each registration photo in turn, and every upload in this
                // branch uses the same COMPLETE_REG label.
                var file: MultipartBody.Part?
                val files = activity.profileDetails.fileUploader as FileUploader?
                val files5 = activity.addressDetails.fileUploader as FileUploader?
                val files3 = activity.idDetails.fileUploader as FileUploader?
                try {
                    // The PAN step sits inside a try, so any exception here, such as the !! on a
                    // null uploader, clears panImage instead of ending the task. A failed upload
                    // still returns from inside the try, which skips every later photo.
                    val files2 = activity.panDetails.fileUploader
                    file = files2!!.panCardPhoto
                    if (file != null) {
                        response = NetworkUtils.uploadFile(file, "COMPLETE_REG")
                        if (TextUtils.isEmpty(response)) {
                            CommonUtils.hideProgressDialog()
                            failed.element = true
                            return
                        } else {
                            activity.registerUserDetails.panImage = response
                        }
                    }
                } catch (e: Exception) {
                    activity.registerUserDetails.panImage = ""
                }
                // A missing profile uploader leaves photo as it was. In contrast, missing address
                // or ID uploaders below set their fields to an empty string.
                if (files != null) {
                    file = files.profilePhoto
                    if (file != null) {
                        response = NetworkUtils.uploadFile(file, "COMPLETE_REG")
                        if (TextUtils.isEmpty(response)) {
                            CommonUtils.hideProgressDialog()
                            failed.element = true
                            return
                        } else {
                            activity.registerUserDetails.photo = response
                        }
                    }
                }
                if (files5 != null) {
                    // addressPfoofImage is filled from the address uploader's shop photo, so it
                    // receives that photo's identifier.
                    file = files5.getshopPhoto()
                    if (file != null) {
                        response = NetworkUtils.uploadFile(file, "COMPLETE_REG")
                        if (TextUtils.isEmpty(response)) {
                            CommonUtils.hideProgressDialog()
                            failed.element = true
                            return
                        } else {
                            activity.registerUserDetails.addressPfoofImage = response
                        }
                    }
                } else {
                    activity.registerUserDetails.addressPfoofImage = ""
                }
                if (files3 != null) {
                    file = files3.idPhoto
                    if (file != null) {
                        response = NetworkUtils.uploadFile(file, "COMPLETE_REG")
                        if (TextUtils.isEmpty(response)) {
                            CommonUtils.hideProgressDialog()
                            failed.element = true
                            return
                        } else {
                            activity.registerUserDetails.idImage = response
                        }
                    }
                } else {
                    activity.registerUserDetails.idImage = ""
                }
                // The cheque step comes last. A failed upload sets failed without returning. Any
                // exception, including one from the cast on the uploader, clears chequeImage.
                try {
                    val files4 = activity.chequeDetails.fileUploader as FileUploader?
                    if (files4 != null) {
                        val file3 = files4.chequeOrPassbookPhoto
                        if (file3 != null) {
                            response = NetworkUtils.uploadFile(file3, "COMPLETE_REG")
                            if (TextUtils.isEmpty(response)) {
                                CommonUtils.hideProgressDialog()
                                failed.element = true
                            } else {
                                activity.registerUserDetails.chequeImage = response
                            }
                        }
                    } else {
                        activity.registerUserDetails.chequeImage = ""
                    }
                } catch (e: Exception) {
                    activity.registerUserDetails.chequeImage = ""
                }
            }
        }
    }

    /**
     * Runs on the main thread with the null that doInBackground returns. If no upload failed, it
     * shows progress and enqueues the service call for the model object that uploadFiles just
     * filled. The callback is built from the activity and a fixed integer passed as is. If an
     * upload failed, it toasts the not_able_to_upload string instead. Either way, each branch ends
     * by calling hideProgressDialog.
     */
    private fun handleResult(result: Status?) {
        super.onPostExecute(result)
        when (mode) {
            0 -> {
                val activity = target as AddFeedbackActivity
                if (!failed.element) {
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().submitFeedback(activity.feedback)
                        .enqueue(AddFeedbackCallback(activity, 1))
                } else {
                    showToastMessage(activity, target.getString(R.string.not_able_to_upload))
                }
                CommonUtils.hideProgressDialog()
            }
            1 -> {
                val activity = target as BankInformationActivity
                if (!failed.element) {
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().saveBankDetails(activity.bankDetails)
                        .enqueue(BankInformationCallback(activity, 3) as Callback<com.valbelix.loyaltylibrary.modal.Status>)
                } else {
                    showToastMessage(activity, target.getString(R.string.not_able_to_upload))
                }
                CommonUtils.hideProgressDialog()
            }
            2 -> {
                val activity = target as PanUpdateActivity
                if (!failed.element) {
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().savePanDetails(activity.panDetails)
                        .enqueue(PanUpdateCallback(activity, 1) as Callback<com.valbelix.loyaltylibrary.modal.Status>)
                } else {
                    showToastMessage(activity, target.getString(R.string.not_able_to_upload))
                }
                CommonUtils.hideProgressDialog()
            }
            else -> {
                val activity = target as CompleteRegistrationActivity2
                if (!failed.element) {
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().completeRegistration(activity.registerUserDetails)
                        .enqueue(RegistrationCallback<com.valbelix.loyaltylibrary.modal.Status>(activity, 6))
                } else {
                    showToastMessage(activity, target.getString(R.string.not_able_to_upload))
                }
                CommonUtils.hideProgressDialog()
            }
        }
    }

    /**
     * All four branches make the same call, so mode only matters inside uploadFiles, and the
     * result is always null.
     */
    override fun doInBackground(vararg params: Any?): Any? {
        when (mode) {
            0 -> uploadFiles()
            1 -> uploadFiles()
            2 -> uploadFiles()
            else -> uploadFiles()
        }
        return null
    }

    /**
     * Every branch casts the null result to Status? and passes it on, so handleResult always
     * receives null and decides only from mode and failed.
     */
    override fun onPostExecute(result: Any?) {
        when(mode) {
            0 -> handleResult(result as Status?)
            1 -> handleResult(result as Status?)
            2 -> handleResult(result as Status?)
            else -> handleResult(result as Status?)
        }
        return
    }

}
