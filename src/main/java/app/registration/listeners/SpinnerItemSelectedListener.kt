/*
 * Reacts to selections in the registration screen's spinners, with one listener class covering
 * several spinners, chosen by the mode given at construction. The redemption-mode spinners copy
 * certain choices into etRedemptionMode. The family spinner shows or hides the anniversary and
 * spouse rows. The state and district spinners start Retrofit requests whose replies
 * RegistrationCallback handles.
 */
package app.registration.listeners

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import java.util.ArrayList
import api.ApiClient

class SpinnerItemSelectedListener(
    val activity: CompleteRegistrationActivity2,
    val mode: Int
) : AdapterView.OnItemSelectedListener {
    
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            
            MODE_REDEMPTION_MODE_RS -> {
                // The value comes from the spinner's selected item, not the position argument.
                // Only the listed labels are copied; any other choice leaves the field as it was.
                val selectedItem = activity.findViewById<Spinner>(R.id.spRedemptionMode).selectedItem as String
                if (selectedItem == "Paytm" || selectedItem == "Bank Transfer") {
                    activity.findViewById<EditText>(R.id.etRedemptionMode).setText(selectedItem)
                }
            }
            
            MODE_REDEMPTION_MODE_NEFT -> {
                val selectedItem = activity.findViewById<Spinner>(R.id.spRedemptionModeOnyBank).selectedItem as String
                if (selectedItem == "Bank Transfer") {
                    activity.findViewById<EditText>(R.id.etRedemptionMode).setText(selectedItem)
                }
            }
            
            MODE_FAMILY_CODE -> {
                // Position 1 shows the anniversary and spouse rows and position 2 hides them. Any
                // other position leaves them unchanged.
                if (position == 2) {
                    activity.findViewById<LinearLayout>(R.id.ll_aniversary).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.ll_spouse).visibility = View.GONE
                }
                if (position == 1) {
                    activity.findViewById<LinearLayout>(R.id.ll_aniversary).visibility = View.VISIBLE
                    activity.findViewById<LinearLayout>(R.id.ll_spouse).visibility = View.VISIBLE
                }
            }
            
            MODE_FAMILY_CODE_SPINNER -> {
                // No action for this spinner
            }
            
            MODE_SPINNER_STATE -> {
                // districtList is emptied on every state selection, including the "-99" entry,
                // which starts no request.
                activity.districtList = ArrayList()
                val state = activity.findViewById<Spinner>(R.id.spState).selectedItem as com.valbelix.loyaltylibrary.modal.StateDistrictCity
                if (!state.id.equals("-99", ignoreCase = true)) {
                    val id = state.id
                    CommonUtils.showProgress(activity)
                    // Retrofit delivers the reply asynchronously, so the district and city
                    // spinners are emptied first and MODE_DISTRICTS refills districts later.
                    ApiClient.getService().getDistricts(id)
                        .enqueue(RegistrationCallback(activity, RegistrationCallback.MODE_DISTRICTS))
                    activity.populateCities(ArrayList<StateDistrictCity>())
                    activity.populateDistricts(ArrayList<StateDistrictCity>())
                }
            }
            
            else -> { // district spinner
                // This branch serves the district spinner and any unlisted mode. A district whose
                // id is not "-99" loads its cities through MODE_CITIES.
                val district = activity.findViewById<Spinner>(R.id.spDistrict).selectedItem as com.valbelix.loyaltylibrary.modal.StateDistrictCity
                if (!district.id.equals("-99",ignoreCase =  true)) {
                    val id = district.id
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().getCities(id)
                        .enqueue(RegistrationCallback(activity, RegistrationCallback.MODE_CITIES))
                }
            }
        }
    }
    
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No implementation needed
    }

    /**
     * Any mode outside 0 to 4 is treated as the district spinner.
     */
    companion object {
        const val MODE_REDEMPTION_MODE_RS = 0
        const val MODE_REDEMPTION_MODE_NEFT = 1
        const val MODE_FAMILY_CODE = 2
        const val MODE_FAMILY_CODE_SPINNER = 3
        const val MODE_SPINNER_STATE = 4
    }
}
