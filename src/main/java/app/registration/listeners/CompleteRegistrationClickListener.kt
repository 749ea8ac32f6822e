/*
 * Handles clicks on the multi-page registration screen, and each listener instance does one fixed
 * job chosen by an integer action. The jobs are opening date and image pickers, requesting and
 * verifying an Aadhaar OTP, moving back from the payment page, and validating the details page and
 * then the payment page. The state the jobs share is the activity's registerUserDetails object,
 * which the handlers fill from the views. The activity's districtIndex, stateIndex and cityIndex
 * fields gate later steps as flags. The expected order is action 9, which validates the details
 * page and reveals the payment page, and then action 10. Action 10 only starts the upload once the
 * Aadhaar and PAN checks have passed. Network calls are made asynchronously through enqueue, with
 * a RegistrationCallback that receives the activity and a numeric tag.
 */
package app.registration.listeners

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import app.dialogs.AppState
import ui.MessageUtils
import api.ApiClient
import app.security.Encryption
import app.util.isValidPhoneNumber
import app.util.showDatePicker
import app.util.showToast
import app.util.showToastMessage
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.FileUploadTask
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Every click on a view wired to this listener runs the same branch, because action is fixed at
 * construction; any value outside 0 to 10 falls through to the Aadhaar OTP request at the end.
 */
class CompleteRegistrationClickListener(
    val activity: CompleteRegistrationActivity2,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view argument is never read, so the same instance can be attached to several
     * views that should behave the same way.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Opens a date picker that writes into the anniversary field; the keyboard is hidden
            // first so it does not cover the picker.
            0 -> {
                activity.hideKeyboard()
                // The two boolean flags are passed in the opposite order from the date-of-birth
                // picker in action 3.
                showDatePicker(
                    activity,
                    activity.findViewById(R.id.etDateOfAnniversary),
                    false,
                    true
                )
            }

            // Verifies the Aadhaar OTP that the default branch requested; the OTP field is read
            // from the view on each access rather than cached.
            1 -> {
                // Aadhaar counts as unverified until the OTP check succeeds
                activity.districtIndex = 0
                // Empty input takes this branch, and any length other than exactly 6 goes to the
                // final else; for example, "12345" gets the six-digit message and focus.
                if (activity.findViewById<EditText>(R.id.etEnterOtp).text.isNullOrEmpty()) {
                    MessageUtils.showMessage(activity, "Please enter Aadhaar OTP")
                    activity.findViewById<EditText>(R.id.etEnterOtp).requestFocus()
                } else if (activity.findViewById<EditText>(R.id.etEnterOtp).text.length == 6) {
                    // Only the encrypted OTP is placed on the request object, not the raw digits.
                    activity.registerUserDetails.aadharOtp =
                        Encryption.encrypt(activity.findViewById<EditText>(R.id.etEnterOtp).text.toString())
                    activity.registerUserDetails.clientId =
                        activity.customerType
                    // The progress indicator is shown before the call is queued; hiding it is left
                    // to the callback.
                    CommonUtils.showProgress(activity)
                    val call = ApiClient
                        .getService().verifyAadhar(activity.registerUserDetails)
                    // Tag 7 is how this verification call is told apart from the OTP request in
                    // the default branch, which uses tag 0, since both use RegistrationCallback.
                    call.enqueue(RegistrationCallback(activity, 7))
                } else {
                    MessageUtils.showMessage(activity, "Please enter 6 digits valid OTP")
                    activity.findViewById<EditText>(R.id.etEnterOtp).requestFocus()
                }
            }

            // Returns from the payment page to the details page by reversing every visibility
            // change that the success path of action 9 makes, so the two branches must stay in
            // sync when layouts are added.
            2 -> {
                activity.findViewById<Button>(R.id.btnNext_complete_reg).visibility =
                    View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.llSubmit).visibility =
                    View.GONE
                activity.findViewById<LinearLayout>(R.id.ll_details_privacy_policy).visibility =
                    View.GONE
                activity.findViewById<LinearLayout>(R.id.layout_technician_self_registration2).visibility =
                    View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.ll_payment_details_page).visibility =
                    View.GONE
                activity.findViewById<LinearLayout>(R.id.ll_bank_deatails_page).visibility =
                    View.GONE
            }

            // Date-of-birth picker; this field is later read back as text in action 9, and an
            // empty value there blocks progress.
            3 -> {
                activity.hideKeyboard()
                showDatePicker(
                    activity,
                    activity.findViewById(R.id.etDateOfBirth),
                    true,
                    false
                )
            }

            // Actions 4 to 8 differ only in the request code passed to the image picker dialog,
            // which identifies which document photo is being chosen.
            4 -> {
                activity.hideKeyboard()
                activity.showImagePickerDialog(
                    activity.panRequestCode
                )
            }

            5 -> {
                activity.hideKeyboard()
                activity.showImagePickerDialog(
                    activity.profileRequestCode
                )
            }

            6 -> {
                activity.hideKeyboard()
                activity.showImagePickerDialog(
                    activity.addressRequestCode
                )
            }

            7 -> {
                activity.hideKeyboard()
                activity.showImagePickerDialog(
                    activity.idRequestCode
                )
            }

            8 -> {
                activity.hideKeyboard()
                activity.showImagePickerDialog(
                    activity.chequeRequestCode
                )
            }
            // Validates the details page. It first copies every field into registerUserDetails,
            // then checks the fields in a fixed order and stops at the first failure. A failure
            // shows a message and records the offending view in invalidView, which gets focus at
            // the end. Success hides this page and reveals the payment page, then returns early.
            9 -> {
                activity.registerUserDetails.techName =
                    activity.findViewById<EditText>(R.id.etName).text.toString().trim()
                activity.registerUserDetails.workShopName =
                    activity.findViewById<EditText>(R.id.etWorkshopName).text.toString().trim()
                activity.registerUserDetails.mobileNo =
                    activity.findViewById<EditText>(R.id.etMobileNo).text.toString().trim()
                // The spinner items are cast directly to String, so this assumes the customer-type
                // adapter holds strings; the same holds for the marital-status and redemption
                // spinners.
                activity.registerUserDetails.mechanicType =
                    activity.findViewById<Spinner>(
                        R.id.spCustomerType
                    ).selectedItem as String
                activity.registerUserDetails.referredTechMobNo =
                    activity.findViewById<EditText>(R.id.etTechMobileNo).text.toString().trim()
                activity.registerUserDetails.workShopAddress =
                    activity.findViewById<EditText>(R.id.etWorkshopAdress).text.toString().trim()
                activity.registerUserDetails.workShopLandmark =
                    activity.findViewById<EditText>(R.id.etWorkshopLandmark).text.toString().trim()
                // Location spinners hold StateDistrictCity items; their ids and names are only
                // copied onto the request after all three pass the placeholder checks further
                // down.
                val district = activity.findViewById<Spinner>(R.id.spDistrict).selectedItem as StateDistrictCity
                val state =  activity.findViewById<Spinner>(R.id.spState).selectedItem as StateDistrictCity
                val city =  activity.findViewById<Spinner>(R.id.spCity).selectedItem as StateDistrictCity
                activity.registerUserDetails.pinCode =
                    activity.findViewById<EditText>(R.id.etPinCode).text.toString().trim()
                activity.registerUserDetails.motherName =
                    activity.findViewById<EditText>(R.id.etMotherName).text.toString().trim()
                activity.registerUserDetails.maritalStatus =
                    activity.findViewById<Spinner>(R.id.spMaritalStatus).selectedItem as String
                activity.registerUserDetails.spouseName =
                    activity.findViewById<EditText>(R.id.etSpouseName).text.toString().trim()
                activity.registerUserDetails.anniversaryDob =
                    activity.findViewById<Button>(R.id.etDateOfAnniversary).text.toString().trim()
                activity.registerUserDetails.dob =
                    activity.findViewById<Button>(R.id.etDateOfBirth).text.toString().trim()
                // isSubmitting decides which of two redemption-mode spinners is read; the chosen
                // value later selects which payment sections to show.
                if (activity.isSubmitting) {
                    activity.registerUserDetails.redemptionMode =
                        activity.findViewById<Spinner>(R.id.spRedemptionMode).selectedItem as String
                } else {
                    activity.registerUserDetails.redemptionMode =
                        activity.findViewById<Spinner>(R.id.spRedemptionModeOnyBank).selectedItem as String
                }
                activity.registerUserDetails.dob =
                    activity.findViewById<Button>(R.id.etDateOfBirth).text.toString().trim()
                // The referrer code comes from the session rather than from any field on this
                // page.
                activity.registerUserDetails.referrerCode = AppState.sessionId
                // Every branch below either returns or assigns invalidView, so the final focus
                // call always has a view when it is reached.
                val invalidView: View?
                if (activity.registerUserDetails.techName != null && activity.registerUserDetails.techName.isEmpty()) {
                    showToastMessage(activity, activity.getString(R.string.enter_name))
                    invalidView = activity.findViewById<EditText>(R.id.etName)
                } else if (activity.registerUserDetails.workShopName != null && activity.registerUserDetails.workShopName.isEmpty()) {

                    showToastMessage(
                        activity,
                        activity.getString(R.string.enter_workshop_name)
                    )
                    invalidView = activity.findViewById<EditText>(R.id.etWorkshopName)
                } else if (activity.registerUserDetails.mobileNo != null && activity.registerUserDetails.mobileNo.isEmpty()) {
                    showToastMessage(
                        activity,
                        activity.getString(R.string.enter_mobile_no)
                    )
                    invalidView = activity.findViewById<EditText>(R.id.etMobileNo)
                } else if (!isValidPhoneNumber(activity.registerUserDetails.mobileNo.toString())) {
                    showToastMessage(
                        activity,
                        activity.getString(R.string.enter_valid_mobile_no)
                    )
                    invalidView = activity.findViewById<EditText>(R.id.etMobileNo)
                } else if ((activity.registerUserDetails.mechanicType != null && activity.registerUserDetails.mechanicType.isEmpty()) || activity.registerUserDetails.mechanicType!!.contains(
                        "select",
                        true
                    )
                ) {
                    showToastMessage(
                        activity,
                        activity.getString(R.string.select_customer_type)
                    )

                    invalidView = activity.findViewById<Spinner>(R.id.spCustomerType)
                } else {
                    // The referring technician's number is optional. When it is given, it must be
                    // a valid phone number and also be verified, which requires cityIndex to be
                    // non-zero. A failure here returns straight after focusing that field,
                    // bypassing invalidView.
                    var isMobileValid = true
                    if (activity.registerUserDetails.referredTechMobNo != null && activity.registerUserDetails.referredTechMobNo.isNotEmpty()) {
                        if (!isValidPhoneNumber(activity.registerUserDetails.referredTechMobNo.toString())) {
                            showToastMessage(activity, activity.getString(R.string.enter_valid_mobile_no))
                            isMobileValid = false
                        }else if (activity.cityIndex==0){
                            showToastMessage(activity, "Technician Mobile Number not verified")
                            isMobileValid = false
                        }
                    }
                    if(!isMobileValid){
                        activity.findViewById<EditText>(R.id.etTechMobileNo).requestFocus()
                        return
                    }


                    if (activity.registerUserDetails.workShopAddress != null && activity.registerUserDetails.workShopAddress.isEmpty()) {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.enter_workshop_address)
                        )
                        invalidView = activity.findViewById<EditText>(R.id.etWorkshopAdress)
                    } else if (activity.registerUserDetails.pinCode != null && activity.registerUserDetails.pinCode.isEmpty()) {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.enter_pincode)
                        )
                        invalidView = activity.findViewById<EditText>(R.id.etPinCode)
                    } else if (!Pattern.compile(
                            "^[1-9][0-9]{5}$",
                        ).matcher(activity.registerUserDetails.pinCode.toString().uppercase(Locale.ENGLISH))
                            .matches()
                    ) {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.enter_valid_pincode)
                        )
                        invalidView = activity.findViewById<EditText>(R.id.etPinCode)
                    } else if (state.id.equals("-99", ignoreCase = true)) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.select_state_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        invalidView = activity.findViewById<Spinner>(R.id.spState)
                    } else if (district.id.equals("-99", ignoreCase = true)) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.select_district_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        invalidView = activity.findViewById<Spinner>(R.id.spDistrict)
                    }  else if (city.id.equals("-99", ignoreCase = true)) {
                        Toast.makeText(
                            activity,
                            R.string.select_city_name, Toast.LENGTH_SHORT
                        )
                            .show()
                        invalidView = activity.findViewById<Spinner>(R.id.spCity)
                    } else {
                        // Location names and ids are written onto the request only after all three
                        // selections are valid.
                        activity.registerUserDetails.state = state.name
                        activity.registerUserDetails.district = district.name
                        activity.registerUserDetails.city = city.name
                        activity.registerUserDetails.stateId = state.id
                        activity.registerUserDetails.districtId = district.id
                        activity.registerUserDetails.cityId = city.id
                        if (activity.registerUserDetails.dob != null && activity.registerUserDetails.dob.isEmpty()) {
                            showToastMessage(
                                activity,
                                activity.getString(R.string.enter_date_of_birth)
                            )
                            invalidView = activity.findViewById<View>(R.id.etDateOfBirth)
                        } else if (!(activity.registerUserDetails.redemptionMode != null && activity.registerUserDetails.redemptionMode.isEmpty())
                            && activity.registerUserDetails.redemptionMode != "Select"
                        ) {
                            // On success this hides the details page and the Next button and shows
                            // the submit row and privacy section; action 2 undoes exactly these
                            // changes.
                            activity.findViewById<Button>(R.id.btnNext_complete_reg).visibility =
                                View.GONE
                            activity.findViewById<LinearLayout>(R.id.llSubmit).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.ll_details_privacy_policy).visibility =
                                View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.layout_technician_self_registration2).visibility =
                                View.GONE
                            // Both recognised modes show the payment page. Only "Bank Transfer"
                            // also shows the bank details and bank privacy sections. The two modes
                            // also set different cheque and passbook prompt texts. Any other mode
                            // value changes only the outer page visibility.
                            if (activity.registerUserDetails.redemptionMode == "Paytm") {
                                activity.findViewById<LinearLayout>(R.id.ll_payment_details_page).visibility =
                                    View.VISIBLE
                                activity.findViewById<LinearLayout>(R.id.ll_bank_deatails_page).visibility =
                                    View.GONE
                                activity.findViewById<LinearLayout>(R.id.ll_bank_privacy_policy).visibility =
                                    View.GONE
                                activity.findViewById<TextView>(R.id.tvChequeAndPassbook)
                                    .setText(activity.getString(R.string.please_upload_cheque_passbook_photo))
                                activity.findViewById<EditText>(R.id.etRedemptionMode)
                                    .setText(activity.registerUserDetails.redemptionMode)
                            } else if (activity.registerUserDetails.redemptionMode == "Bank Transfer") {
                                activity.findViewById<LinearLayout>(R.id.ll_payment_details_page).visibility =
                                    View.VISIBLE
                                activity.findViewById<LinearLayout>(R.id.ll_bank_deatails_page).visibility =
                                    View.VISIBLE
                                activity.findViewById<LinearLayout>(R.id.ll_bank_privacy_policy).visibility =
                                    View.VISIBLE
                                activity.findViewById<TextView>(R.id.tvChequeAndPassbook)
                                    .setText(activity.getString(R.string.please_upload_cheque_passbook_photo_not_mandatory))
                                activity.findViewById<EditText>(R.id.etRedemptionMode)
                                    .setText(activity.registerUserDetails.redemptionMode)
                            }
                            // Returning here skips the focus call at the end of this branch,
                            // because on success invalidView is never assigned.
                            return
                        } else {
                            showToastMessage(
                                activity,
                                activity.getString(R.string.select_redemption_option)
                            )
                            // A missing redemption choice puts focus on the anniversary view
                            // rather than on a redemption spinner.
                            invalidView = activity.findViewById<View>(R.id.etDateOfAnniversary)
                        }
                    }
                }
                invalidView!!.requestFocus()
            }

            // Validates the payment page and, if everything passes, starts the upload. It copies
            // the proof type and number, PAN and bank fields into registerUserDetails first. The
            // checks then run in order: PAN format, address proof, bank details for bank
            // transfers, profile photo, PAN verification and Aadhaar verification.
            10 -> {
                activity.registerUserDetails.paymentAddressProofType =
                    activity.findViewById<Spinner>(R.id.spAddressProof).selectedItem as String
                activity.registerUserDetails.paymentAddressProofNumber =
                    activity.findViewById<EditText>(R.id.etAddressProofNumber).text.toString()
                        .trim()
                activity.registerUserDetails.panCardNumber =
                    activity.findViewById<EditText>(R.id.etPanCardNoCmpR).text.toString().trim()
                activity.registerUserDetails.bankName =
                    activity.findViewById<EditText>(R.id.etBankName).text.toString().trim()
                activity.registerUserDetails.ifcscCode =
                    activity.findViewById<EditText>(R.id.etIfscCode).text.toString().trim()
                activity.registerUserDetails.acHolderName =
                    activity.findViewById<EditText>(R.id.etAccountHolderName).text.toString().trim()
                activity.registerUserDetails.accountNumber =
                    activity.findViewById<EditText>(R.id.etAccountNo).text.toString().trim()
                val invalidView: View?
                if ((activity.registerUserDetails.panCardNumber != null && activity.registerUserDetails.panCardNumber.isNotEmpty()) && !Pattern.compile(
                        "[A-Z]{5}[0-9]{4}[A-Z]",
                    ).matcher(activity.registerUserDetails.panCardNumber!!.uppercase(Locale.ENGLISH))
                        .matches()
                ) {
                    showToastMessage(
                        activity,
                        activity.getString(R.string.enter_valid_pan_card_no)
                    )
                    invalidView = activity.findViewById<EditText>(R.id.etPanCardNoCmpR)
                } else {
                    // An empty PAN needs no verification
                    if (activity.registerUserDetails.panCardNumber == null || activity.registerUserDetails.panCardNumber.isEmpty()) {
                        // stateIndex of 1 is what the later "PAN number not verified" check
                        // requires, so an empty PAN is marked as passing here.
                        activity.stateIndex=1
                    }
                    // The address proof type must be neither empty nor the "Select" placeholder,
                    // and both cases show the same message.
                    invalidView = if (activity.registerUserDetails.paymentAddressProofType != null && activity.registerUserDetails.paymentAddressProofType.isEmpty()) {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.select_address_proof_type)
                        )
                        activity.findViewById<Spinner>(R.id.spAddressProof)
                    } else if (activity.registerUserDetails.paymentAddressProofType == "Select") {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.select_address_proof_type)
                        )
                        activity.findViewById<Spinner>(R.id.spAddressProof)
                    }else if (activity.registerUserDetails.paymentAddressProofNumber != null && activity.registerUserDetails.paymentAddressProofNumber.isEmpty()) {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.enter_address_proof_number)
                        )
                        activity.findViewById<EditText>(R.id.etAddressProofNumber)
                    } else if ((activity.registerUserDetails.paymentAddressProofNumber != null
                        && activity.registerUserDetails.paymentAddressProofNumber.isNotEmpty())
                        && (activity.registerUserDetails.paymentAddressProofNumber.length != 12
                                || !activity.registerUserDetails.paymentAddressProofNumber.all { it.isDigit() })
                    ) {
                        showToastMessage(
                            activity,
                            activity.getString(R.string.enter_valid_aadhar)
                        )
                        activity.findViewById<EditText>(R.id.etAddressProofNumber)
                    } else {
                        // From this point the request object holds the encrypted proof number in
                        // place of the typed digits.
                        activity.registerUserDetails.paymentAddressProofNumber= Encryption.encrypt(activity.registerUserDetails.paymentAddressProofNumber)
                        // Bank details are only checked for bank transfers
                        var bankInvalidView: View? = null
                        // For any mode other than "Bank Transfer", bankInvalidView stays null, so
                        // both the bank fields and the two checkboxes are skipped.
                        if (activity.registerUserDetails.redemptionMode == "Bank Transfer") {
                            bankInvalidView = if (activity.registerUserDetails.bankName != null && activity.registerUserDetails.bankName.isEmpty()) {
                                showToastMessage(
                                    activity,
                                    activity.getString(R.string.enter_bank_name)
                                )
                                activity.findViewById<EditText>(R.id.etBankName)
                            } else if (activity.registerUserDetails.ifcscCode != null && activity.registerUserDetails.ifcscCode.isEmpty()) {
                                showToastMessage(
                                    activity,
                                    activity.getString(R.string.enter_ifsc_code)
                                )
                                activity.findViewById<EditText>(R.id.etIfscCode)
                            } else if (!(activity.registerUserDetails.ifcscCode != null
                                        && activity.registerUserDetails.ifcscCode.length == 11)
                            ) {
                                showToastMessage(
                                    activity,
                                    activity.getString(R.string.enter_valid_ifsc_code)
                                )
                                activity.findViewById<EditText>(R.id.etIfscCode)
                            }  else if (activity.registerUserDetails.acHolderName != null && activity.registerUserDetails.acHolderName.isEmpty()) {
                                showToastMessage(
                                    activity,
                                    activity.getString(R.string.enter_account_holder_name)
                                )
                                activity.findViewById<EditText>(R.id.etAccountHolderName)
                            } else if (activity.registerUserDetails.accountNumber != null && activity.registerUserDetails.accountNumber.isEmpty()) {
                                showToastMessage(
                                    activity,
                                    activity.getString(R.string.enter_account_no)
                                )
                                activity.findViewById<EditText>(R.id.etAccountNo)
                            }
                            else if (!activity.findViewById<CheckBox>(R.id.chkTAC).isChecked) {
                                showToast(
                                    activity,
                                    R.string.bank_privacy_policy
                                )
                                activity.findViewById<CheckBox>(R.id.chkTAC)
                            } else if (!activity.findViewById<CheckBox>(R.id.chkTACDetails).isChecked) {
                                showToast(
                                    activity,
                                    R.string.details_privacy_policy_error
                                )
                                activity.findViewById<CheckBox>(R.id.chkTACDetails)
                            } else {
                                null
                            }
                        }
                        // A bank failure takes priority over every later check; when it is null,
                        // the checks continue with the profile photo.
                        if (bankInvalidView != null) {
                            bankInvalidView
                        } else if (activity.profileDetails.fileUploader==null) {
                            showToastMessage(
                                activity,
                                activity.getString(R.string.please_upload_photo)
                            )
                            activity.findViewById<ImageView>(R.id.iv_UploadProfileCard)
                        } else if (activity.stateIndex != 1) {
                            MessageUtils.showMessage(activity, "PAN number not verified")
                            activity.findViewById<EditText>( R.id.etPanCardNoCmpR).setEnabled(true)
                            activity.findViewById<EditText>(R.id.etPanCardNoCmpR)
                        }
                        else {
                            // The PAN is encrypted only after every check has passed, just before
                            // the upload starts.
                            activity.registerUserDetails.panCardNumber =
                                Encryption.encrypt(activity.registerUserDetails.panCardNumber)
                            // districtIndex must be 1, the state set after Aadhaar OTP
                            // verification. Action 1 resets it to 0 on every attempt.
                            if (activity.districtIndex == 1) {
                                CommonUtils.showProgress(activity)
                                // The upload task receives a fresh Boolean holder and the value 3,
                                // then runs asynchronously; returning skips the focus call, and
                                // the progress indicator stays up while the task runs.
                                val isBankCopyUploadSucess = Ref.BooleanRef()
                                val fileUploadTask =
                                    FileUploadTask(activity, isBankCopyUploadSucess, 3)
                                fileUploadTask.execute()
                                return
                            } else {
                                // When Aadhaar is unverified, the proof number field is re-enabled
                                // and chosen for focus so the user can request and verify an OTP.
                                MessageUtils.showMessage(activity, "Aadhar number not verified")
                                activity.findViewById<EditText>(R.id.etAddressProofNumber)
                                    .setEnabled(true)
                                activity.findViewById<EditText>(R.id.etAddressProofNumber)
                            }
                        }
                    }
                }
                // Reached only on a failed check; every non-returning branch above assigned
                // invalidView, so the first failing field gets focus.
                invalidView!!.requestFocus()
            }
            else -> {
                // Requests an Aadhaar OTP for the typed proof number. Empty input does nothing and
                // shows no message. Only the length is checked here, so 12 characters of any kind
                // are sent.
                val Adhaarnumber= activity.findViewById<EditText>(R.id.etAddressProofNumber).text.toString()
                if (Adhaarnumber.isNotEmpty()) {
                    if(Adhaarnumber.length==12){
                        // The mobile number is refreshed from its field so the OTP request carries
                        // the current value even if action 9 has not run yet.
                        activity.registerUserDetails.mobileNo= activity.findViewById<EditText>(R.id.etMobileNo).text.toString().trim()
                        activity.registerUserDetails.paymentAddressProofNumber= Encryption.encrypt(Adhaarnumber)
                        activity.registerUserDetails.paymentAddressProofNumber= Encryption.encrypt(Adhaarnumber)
                        // The progress indicator is shown before queuing, and the response arrives
                        // on a RegistrationCallback tagged 0, distinct from the verification
                        // call's tag 7.
                        CommonUtils.showProgress(activity)
                        val call = ApiClient
                            .getService().generateAadharOtp(activity.registerUserDetails)
                        call.enqueue(RegistrationCallback(activity, 0))
                    }else{
                        // Any length other than 12 gets the invalid-Aadhaar message, but no field
                        // is given focus.
                        showToastMessage(activity, activity.getString(R.string.enter_valid_aadhar))
                    }

                }
            }
        }
    }
}
