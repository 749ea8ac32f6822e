/*
 * Handles taps on the bank-information screen, with one listener instance per action code. Actions
 * 0 and 1 hide the keyboard and open the activity's image-source dialog with chequePassbookCode1
 * or chequePassbookCode2. Action 2 checks the bank form in a fixed order, copies each field that
 * passes into the activity's shared bankDetails, and starts a FileUploadTask once the account
 * number is confirmed. Any other action sends only the IFSC code through ApiClient.saveBankName,
 * and a BankInformationCallback handles the reply.
 */
package com.valbelix.heroupi.activity

import android.view.View
import android.widget.EditText
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.BankDetails
import app.util.showToastMessage
import kotlin.jvm.internal.Ref
import api.ApiClient
import retrofit2.Callback

class BankInformationClickListener(private val activity: BankInformationActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(widget: View?) {
        when (action) {
            0 -> {
                activity.hideKeyboard()
                activity.showImageSourceDialog(activity.chequePassbookCode1)
            }

            1 -> {
                activity.hideKeyboard()
                activity.showImageSourceDialog(activity.chequePassbookCode2)
            }

            2 -> {
                // When the activity is already initialized, the form is neither read nor
                // submitted.
                if (activity.initialized) {
                    activity.user.contactNo
                } else {
                    val bankName: String = activity.findViewById<EditText>(R.id.etBankName).text.toString().trim()
                    val accountHolderName: String = activity.findViewById<EditText>(R.id.etAccountHolderName).text.toString().trim()
                    val accountNumber: String = activity.findViewById<EditText>(R.id.etAccountNo).text.toString().trim()
                    val ifscCode: String = activity.findViewById<EditText>(R.id.etIfscCode).text.toString().trim()
                    val reAccountNumber: String = activity.findViewById<EditText>(R.id.etReAccountNo).text.toString().trim()
                    // The first field that fails in the order IFSC, bank name, holder name,
                    // account number sets this message, and the toast below shows it. For example,
                    // a filled IFSC with a blank bank name stores the IFSC in bankDetails, then
                    // shows enter_bank_name. Fields that passed stay written to bankDetails even
                    // when a later check fails.
                    var emptyMessage: Int = R.string.enter_ifsc_code;
                    if (!ifscCode.isEmpty()) {

                        activity.bankDetails.ifscCode = ifscCode

                        if (!bankName.isEmpty()) {

                            activity.bankDetails.bankName = bankName

                            if (!accountHolderName.isEmpty()) {

                                activity.bankDetails.accountHolderName = accountHolderName

                                if (!accountNumber.isEmpty()) {

                                    activity.bankDetails.accountNo = accountNumber;

                                   // Both values are trimmed first, so "12345" and "12345 " count
                                   // as a match.
                                   if (reAccountNumber == accountNumber) {
                                       CommonUtils.showProgress(activity);
                                       val success = Ref.BooleanRef()
                                       FileUploadTask(activity,success,1).execute()
                                       // Returning here skips the empty-field toast at the end of
                                       // this branch.
                                       return
                                    } else {
                                       // On a mismatch, the error is shown on the confirmation
                                       // field only, with no toast.
                                       activity.findViewById<EditText>(R.id.etReAccountNo).setError(activity.getString(R.string.error_account_num_not_matched));
                                       activity.findViewById<EditText>(R.id.etReAccountNo).requestFocus();
                                       return
                                  }
                                }
                                else{
                                    emptyMessage = R.string.enter_account_no;
                                }
                            }
                            else{
                                emptyMessage = R.string.enter_account_holder_name;
                            }
                        }
                        else{
                            emptyMessage = R.string.enter_bank_name;
                        }
                    }
                    else{
                        emptyMessage = R.string.enter_ifsc_code;
                    }
                    showToastMessage(activity, activity.getString(emptyMessage))
                }
            }
            else->{
                // This path reads only the IFSC field and ignores both the other fields and the
                // initialized flag.
                val ifscCode: String = activity.findViewById<EditText>(R.id.etIfscCode).text.toString().trim()
                if (ifscCode.isEmpty()) {
                    showToastMessage(activity, activity.getString(R.string.enter_ifsc_code))
                }else{
                    // A fresh BankDetails is used rather than activity.bankDetails, so only the
                    // IFSC code is sent.
                    val details = BankDetails()
                    details.ifscCode = ifscCode
                    CommonUtils.showProgress(activity)
                    val call = ApiClient.getService().saveBankName(details)
                    // The request runs asynchronously, and BankInformationCallback with code 1
                    // receives the result.
                    call.enqueue(BankInformationCallback(activity,1) as Callback<BankDetails>);

                }
            }
        }
    }
}
