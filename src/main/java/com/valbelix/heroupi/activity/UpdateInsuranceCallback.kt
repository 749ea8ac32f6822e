/*
 * Handles Retrofit results for the insurance update screen, and kind chooses how each body is
 * used. Kind 0 loads a city list into an autocomplete field. Kind 1 fills the self and family form
 * fields from InsuranceDetails and locks each section whose status flag is set. Kinds 2 and 3 hand
 * district and state lists to the activity. Any other kind reads a Status after a submission. Kind
 * 3 reads the raw body and HTTP code instead of going through ResponseParser, and on failure it
 * still calls populateStates with an empty list.
 */
package com.valbelix.heroupi.activity

import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.InsuranceDetails
import com.valbelix.loyaltylibrary.modal.Status
import app.dialogs.CitySearchAdapter
import ui.MessageUtils
import network.ResponseParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.setEditTextSafely
import app.util.setTextViewSafely
import app.util.showToastMessage
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import java.util.ArrayList

// kind selects which request of the activity this callback handles
class UpdateInsuranceCallback<T>(
    val activity: UpdateInsuranceActivity,
    val kind: Int
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                // A null parse result is ignored with no message. Otherwise the result is cast to
                // a list of StateDistrictCity.
                val parsed = ResponseParser.parse(call, "call", response, "response")
                if (parsed != null) {
                    val results = parsed as ArrayList<StateDistrictCity>
                    val citySearchAdapter = CitySearchAdapter()
                    // The display list and the original list point to the same list instance.
                    citySearchAdapter.displayItems = results
                    citySearchAdapter.originalItems = results
                    activity!!.findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).setAdapter(citySearchAdapter)
                    // The click listener receives the same adapter instance that backs the field.
                    activity.findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).onItemClickListener = CityItemClickListener(activity, citySearchAdapter)
                    // Tapping the arrow icon runs the adapter's filter with a null constraint and
                    // then opens the dropdown, without the user typing anything.
                    activity.findViewById<ImageView>(R.id.ivCitiesDropdown).setOnClickListener { view ->
                        citySearchAdapter.getFilter().filter(null)
                        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).showDropDown()
                    }
                }
            }
            1 -> {

                val parsed1 = ResponseParser.parse(call, "call", response, "response")
                if (parsed1 != null) {
                    val details = parsed1 as InsuranceDetails
                    val selfCity = details.getSelfCity()
                    details.getSelfStateName()
                    details.getSelfDistrictName()
                    setEditTextSafely(activity!!.findViewById<EditText>(R.id.etNameOfInsuredSelf), details.getSelfName())
                    setTextViewSafely(activity.findViewById<TextView>(R.id.tvDOBSelf), details.getSelfDob())
                    setEditTextSafely(activity.findViewById<EditText>(R.id.etNomineeNameSelf), details.getSelfNominee())
                    setEditTextSafely(activity.findViewById<EditText>(R.id.etMailingAddress), details.getSelfAddress())
                    setEditTextSafely(activity.findViewById<EditText>(R.id.etPinCode), details.getSelfPinCode())
                    setEditTextSafely(activity.findViewById<EditText>(R.id.etNameOfInsuredFamily), details.getFamilyName())
                    setTextViewSafely(activity.findViewById<TextView>(R.id.tvDOBFamily), details.getFamilyDob())
                    setEditTextSafely(activity.findViewById<EditText>(R.id.etNomineeNameFamily), details.getFamilyNominee())
                    // A null or empty city leaves whatever text the field already holds.
                    if (!selfCity.isNullOrEmpty()) {
                        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).setText(selfCity)
                    }
                    // Each spinner is set to the position of the stored value in its current
                    // adapter. Each adapter must already be an ArrayAdapter of strings, or the
                    // cast throws.
                    var spinner: Spinner = activity.findViewById(R.id.spNomineeRelationSelf)
                    var adapter: ArrayAdapter<String?> = activity.findViewById<Spinner>(R.id.spNomineeRelationSelf).getAdapter() as ArrayAdapter<String?>
                    spinner.setSelection(adapter.getPosition(details.getSelfRelation()))
                    spinner = activity.findViewById<Spinner>(R.id.spGender)
                    adapter = activity.findViewById<Spinner>(R.id.spGender).getAdapter() as ArrayAdapter<String?>
                    spinner.setSelection(adapter.getPosition(details.getFamilyGender()))
                    spinner = activity.findViewById<Spinner>(R.id.spNomineeRelationFamily)
                    adapter = (activity.findViewById<Spinner>(R.id.spNomineeRelationFamily)).getAdapter() as ArrayAdapter<String?>
                    spinner.setSelection(adapter.getPosition(details.getFamilyRelation()))

                    // A true self status makes the self section read-only. That section covers the
                    // name, date picker, nominee, address, PIN, state, district and city.
                    if (details.getSStatus()) {

                        activity.findViewById<EditText>(R.id.etNameOfInsuredSelf).setEnabled(false)
                        activity.findViewById<ImageView>(R.id.ivDobSelf).isClickable = false
                        activity.findViewById<EditText>(R.id.etNomineeNameSelf).setEnabled(false)
                        activity.findViewById<Spinner>(R.id.spNomineeRelationSelf).isEnabled = false
                        activity.findViewById<EditText>(R.id.etMailingAddress).setEnabled(false)
                        activity.findViewById<EditText>(R.id.etPinCode).setEnabled(false)
                        activity.findViewById<Spinner>(R.id.spState).isEnabled = false
                        activity.findViewById<Spinner>(R.id.spDistrict).isEnabled = false
                        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).setEnabled(false)
                        activity.findViewById<ImageView>(R.id.ivCitiesDropdown).isClickable = false
                    }
                    // A true family status locks only the family fields, independently of the self
                    // section.
                    if (details.getFStatus()) {
                        activity.findViewById<EditText>(R.id.etNameOfInsuredFamily).setEnabled(false)
                        activity.findViewById<Spinner>(R.id.spGender).isEnabled = false
                        activity.findViewById<ImageView>(R.id.ivDobFamily).isClickable = false
                        activity.findViewById<EditText>(R.id.etNomineeNameFamily).setEnabled(false)
                        activity.findViewById<Spinner>(R.id.spNomineeRelationFamily).isEnabled = false
                    }
                    // Submit is disabled only when both sections are locked. For example, a locked
                    // self section with an open family section still allows submitting.
                    if (details.getSStatus() && details.getFStatus()) {
                        activity.findViewById<Button>(R.id.btnSubmit).isEnabled = false
                    }
                }
            }
            2 -> {
                val parsed2 = ResponseParser.parse(call, "call", response, "response")
                if (parsed2 != null) {
                    // The parse result only decides whether to go on. The districts passed on are
                    // read from response.body() directly.
                    activity!!.populateDistricts(response.body()!! as List<StateDistrictCity?>)
                }
            }
            3 -> {
                // The body is read before the code is checked. A 200 with a null body returns
                // without touching the list. Any other code shows a toast and passes an empty
                // list, so populateStates always gets a non-null list.
                var countries: List<StateDistrictCity?>? = response.body() as List<StateDistrictCity?>?
                CommonUtils.hideProgressDialog()
                // Only an HTTP 200 keeps the received list, and the progress dialog has already
                // been hidden either way.
                if (response.code() == 200) {
                    if (countries == null) return
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.error_problem_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                    countries = ArrayList()
                }
                activity!!.populateStates(countries)
            }
            else -> {
                // Submit result handling: code "200" shows the message and closes the screen, and
                // code "400" shows the message and stays open. Any other code with a non-null
                // Status shows nothing, and a null Status shows the generic error.
                val status = ResponseParser.parse(call, "call", response, "response") as Status?
                if (status != null) {
                    if (status.getCode() == "200") {
                        showToastMessage(
                            activity,
                            status.getMessage() ?: ""
                        )
                        activity!!.finish()
                    } else if (status.getCode() == "400") {
                        showToastMessage(
                            activity,
                            status.getMessage() ?: ""
                        )
                    }
                } else {
                    showToastMessage(
                        activity,
                        activity.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * Kinds 0, 1 and the submit kind show the generic message and hide the progress dialog. Kinds
     * 2 and 3 hide the dialog first and then show a short toast.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
            1 -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
            2 -> {
                CommonUtils.hideProgressDialog()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_problem_occured),
                    Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                CommonUtils.hideProgressDialog()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_problem_occured),
                    Toast.LENGTH_SHORT
                ).show()
                // This matches the non-200 path in onResponse, so a failed state request still
                // calls populateStates, here with an empty list.
                activity!!.populateStates(ArrayList())
            }
            else -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
        }
    }

}
