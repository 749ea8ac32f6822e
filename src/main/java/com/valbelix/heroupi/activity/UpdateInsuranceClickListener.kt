/*
 * Handles three kinds of taps on the insurance update screen, chosen by mode. Modes 0 and 1 hide
 * the soft keyboard and open the activity's date picker on the self or family date-of-birth field.
 * Any other mode checks the whole form and submits it: it reads every field first, then walks a
 * nested chain of checks in screen order and copies each accepted value into a fresh local
 * InsuranceDetails. The family block is optional, but once touched it must be complete. Only when
 * every check passes does it call updateInsurance and pass the response to UpdateInsuranceCallback
 * with 4; otherwise the first failing check's message is toasted.
 */
package com.valbelix.heroupi.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.InsuranceDetails
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import app.util.showToastMessage
import java.util.Locale
import java.util.regex.Pattern

/**
 * The mode is fixed at construction and decides everything onClick does, so each use needs its own
 * instance.
 */
class UpdateInsuranceClickListener(val activity: UpdateInsuranceActivity, val mode: Int) :
    View.OnClickListener {

    /**
     * Every mode other than 0 and 1 runs the submit branch.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The focused view's window token is used to hide the keyboard. With nothing
                // focused the hide step is skipped and the picker still opens.
                val token = activity.currentFocus
                token?.let {
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                val TvSdob = activity.findViewById<TextView>(R.id.tvDOBSelf)
                activity.showDatePicker(activity, TvSdob)
            }
            // Same as mode 0, but on the family date-of-birth TextView, whose text the submit
            // branch later reads as the family DOB.
            1 -> {
                val token = activity.currentFocus
                token?.let {
                    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                val TvDOBFamily = activity.findViewById<TextView>(R.id.tvDOBFamily)
                activity.showDatePicker(activity, TvDOBFamily)
            }
            else -> {
                // Every input is trimmed, so an entry of only spaces counts as empty in the checks
                // below.
                val etNameOfInsuredSelf = activity.findViewById<EditText>(R.id.etNameOfInsuredSelf).text.toString().trim()
                val TvDOBSelf = activity.findViewById<TextView>(R.id.tvDOBSelf).text.toString().trim()
                val etNomineeNameSelf = activity.findViewById<EditText>(R.id.etNomineeNameSelf).text.toString().trim()
                // A spinner with no selected item gives an empty string instead of null.
                val selfNominee = activity.findViewById<Spinner>(R.id.spNomineeRelationSelf).selectedItem?.toString()?.trim() ?: ""
                val etMailingAddress = activity.findViewById<EditText>(R.id.etMailingAddress).text.toString().trim()
                val etPinCode = activity.findViewById<EditText>(R.id.etPinCode).text.toString().trim()
                val citySelf = activity.findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).text.toString().trim()
                val etNameOfInsuredFamily = activity.findViewById<EditText>(R.id.etNameOfInsuredFamily).text.toString().trim()
                val gender = activity.findViewById<Spinner>(R.id.spGender).selectedItem?.toString()?.trim() ?: ""
                val TvDOBFamily = activity.findViewById<TextView>(R.id.tvDOBFamily).text.toString().trim()
                val etNomineeNameFamily = activity.findViewById<EditText>(R.id.etNomineeNameFamily).text.toString().trim()
                val familyNominee = activity.findViewById<Spinner>(R.id.spNomineeRelationFamily).selectedItem?.toString()?.trim() ?: ""
                // These casts require the state and district spinners to each hold a selected
                // StateDistrictCity; only their names are sent.
                val stateLO = activity.findViewById<Spinner>(R.id.spState).selectedItem as StateDistrictCity
                val distLO = activity.findViewById<Spinner>(R.id.spDistrict).selectedItem as StateDistrictCity
                // This object is built anew on each click, so a failed check discards it and no
                // partial data reaches the activity.
                var mInsuranceDetails = InsuranceDetails()
                // Each branch yields the first failing message ID. So at most one toast appears
                // per click, and later fields are checked only after earlier ones pass.
                val msgId = when {
                    etNameOfInsuredSelf.isEmpty() -> R.string.enter_name_of_insured_self
                    else -> {
                        mInsuranceDetails.selfName = etNameOfInsuredSelf
                        when {
                            TvDOBSelf.isEmpty() -> R.string.select_date_of_birth_self
                            else -> {
                                mInsuranceDetails.selfDob = TvDOBSelf
                                when {
                                    etNomineeNameSelf.isEmpty() -> R.string.enter_name_of_nominee_self
                                    // The nominee and the insured must have different names. The
                                    // comparison is exact and case-sensitive, so ABC and abc count
                                    // as different.
                                    etNomineeNameSelf == etNameOfInsuredSelf -> R.string.insured_name_not_equal_to_nominee
                                    else -> {
                                        mInsuranceDetails.selfNominee = etNomineeNameSelf
                                        when {
                                            // The placeholder entry matches the select string,
                                            // compared ignoring case, and counts as no relation
                                            // chosen.
                                            selfNominee.isEmpty() || selfNominee.equals(activity.getString(R.string.select), ignoreCase = true) -> R.string.select_nominee_relation_self
                                            else -> {
                                                mInsuranceDetails.selfRelation = selfNominee
                                                when {
                                                    etMailingAddress.isEmpty() -> R.string.enter_mailing_address
                                                    else -> {
                                                        mInsuranceDetails.selfAddress = etMailingAddress
                                                        when {
                                                            etPinCode.isEmpty() -> R.string.enter_pincode
                                                            else -> {
                                                                // Accepts exactly six digits with a non-zero first
                                                                // digit: 560001 passes, while 012345 and 56000 fail.
                                                                val pattern = Pattern.compile("^[1-9][0-9]{5}$")
                                                                if (!pattern.matcher(etPinCode.uppercase(Locale.ENGLISH)).matches()) {
                                                                    R.string.enter_valid_pincode
                                                                } else {
                                                                    mInsuranceDetails.selfPinCode = etPinCode
                                                                    when {
                                                                        citySelf.isEmpty() -> R.string.enter_city
                                                                        else -> {
                                                                            // City is checked only for being non-empty; the
                                                                            // auto-complete text is taken as typed.
                                                                            mInsuranceDetails.selfCity = citySelf
                                                                            // Family details are validated only once any of them has been entered
                                                                            val familyMsgId = if (etNameOfInsuredFamily.isNotEmpty()
                                                                                    || TvDOBFamily.isNotEmpty()
                                                                                    || etNomineeNameFamily.isNotEmpty()
                                                                                    || !gender.equals(activity.getString(R.string.select), ignoreCase = true)
                                                                                    || !familyNominee.equals(activity.getString(R.string.select), ignoreCase = true)) {
                                                                                // Once any family field is touched, the family
                                                                                // checks run in this order and all must pass. The
                                                                                // trigger compares spinner text only with the select
                                                                                // label, so an empty spinner value also counts as
                                                                                // touched.
                                                                                when {
                                                                                    etNameOfInsuredFamily.isEmpty() -> R.string.enter_name_of_insured_family
                                                                                    // The family insured name may not equal the self
                                                                                    // insured name, again by exact comparison.
                                                                                    etNameOfInsuredFamily == etNameOfInsuredSelf -> R.string.family_name_not_equal_to_self_name
                                                                                    gender.isEmpty() || gender.equals(activity.getString(R.string.select), ignoreCase = true) -> R.string.select_gender
                                                                                    TvDOBFamily.isEmpty() -> R.string.select_date_of_birth_family
                                                                                    etNomineeNameFamily.isEmpty() -> R.string.enter_name_of_nominee_family
                                                                                    // Within the family block, the nominee and insured
                                                                                    // names must differ as well.
                                                                                    etNomineeNameFamily == etNameOfInsuredFamily -> R.string.insured_name_not_equal_to_nominee
                                                                                    familyNominee.isEmpty() || familyNominee.equals(activity.getString(R.string.select), ignoreCase = true) -> R.string.select_nominee_relation_family
                                                                                    else -> -1
                                                                                }
                                                                            } else {
                                                                                -1
                                                                            }
                                                                            // A positive familyMsgId becomes the result. -1
                                                                            // means the family block was either valid or
                                                                            // untouched, and submission goes on.
                                                                            if (familyMsgId > 0) {
                                                                                familyMsgId
                                                                            } else {
                                                                                // Each family value is copied only when present, so
                                                                                // an untouched block leaves those InsuranceDetails
                                                                                // fields unset.
                                                                                if (etNameOfInsuredFamily.isNotEmpty()) {
                                                                                    mInsuranceDetails.familyName = etNameOfInsuredFamily
                                                                                }
                                                                                // Here the placeholder is left out by a
                                                                                // case-sensitive comparison, while the checks above
                                                                                // ignore case.
                                                                                if (gender.isNotEmpty() && gender != activity.getString(R.string.select)) {
                                                                                    mInsuranceDetails.familyGender = gender
                                                                                }
                                                                                if (TvDOBFamily.isNotEmpty()) {
                                                                                    mInsuranceDetails.familyDob = TvDOBFamily
                                                                                }
                                                                                if (etNomineeNameFamily.isNotEmpty()) {
                                                                                    mInsuranceDetails.familyNominee = etNomineeNameFamily
                                                                                }
                                                                                if (familyNominee.isNotEmpty() && familyNominee != activity.getString(R.string.select)) {
                                                                                    mInsuranceDetails.familyRelation = familyNominee
                                                                                }
                                                                                // State and district are not checked above; their
                                                                                // selected names are copied straight into the
                                                                                // request.
                                                                                mInsuranceDetails.selfStateName = stateLO.name
                                                                                mInsuranceDetails.selfDistrictName = distLO.name
                                                                                CommonUtils.showProgress(activity)
                                                                                // enqueue sends the request asynchronously. The
                                                                                // branch yields -1 at once, before any response, and
                                                                                // the callback gets the activity and 4.
                                                                                ApiClient.getService().updateInsurance(mInsuranceDetails)
                                                                                    .enqueue(UpdateInsuranceCallback(activity, 4))
                                                                                -1
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                // Only a positive ID is toasted; -1 marks a submitted request and shows nothing.
                if (msgId > 0) {
                    showToastMessage(activity, activity.getString(msgId))
                }

            }
        }
    }
}
