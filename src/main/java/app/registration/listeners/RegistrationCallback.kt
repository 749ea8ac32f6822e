/*
 * Handles the replies to the registration screen's Retrofit calls, with one callback class serving
 * every request kind, chosen by the mode integer given at construction. Each mode branch in
 * onFailure and onResponse updates the owning CompleteRegistrationActivity2: it switches
 * verification labels, locks input fields, fills the state, district and city spinners, or shows a
 * message. Modes 0 to 7 are named in the companion object, and any other value reaches the else
 * branches, which the existing comments mark as PAN verification. The branches compare Status
 * codes as strings. Results reach the rest of the screen through activity fields such as
 * customerType, districtIndex, cityIndex and stateIndex, and through AppState.sessionId.
 */
package app.registration.listeners

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.dialogs.AppState
import app.dialogs.NoOpCancelListener
import app.dispatch.TaskRunnable
import ui.MessageUtils
import network.ResponseParser
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.ActionClickListener
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import com.valbelix.loyaltylibrary.modal.Status
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The body is cast per mode: Status for the verification modes and List<StateDistrictCity> for the
 * location modes. A callback must therefore be created with the mode that matches its call, or the
 * Status cast throws ClassCastException.
 */
class RegistrationCallback<T>(
    val activity: CompleteRegistrationActivity2,
    val mode: Int
) : Callback<T> {

    /**
     * Retrofit calls this when no HTTP reply was obtained or the reply could not be converted.
     * Most modes show a generic error and hide the progress dialog.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (mode) {

            MODE_AADHAAR -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }

            MODE_CITIES -> {
                CommonUtils.hideProgressDialog()
                Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show()
            }

            MODE_CITY_DATE -> {
                // MODE_CITY_DATE does not handle the failure here. It posts PinCodeFailureTask
                // with argument 8 to the UI thread.
                activity.runOnUiThread(PinCodeFailureTask(activity, 8))
            }

            MODE_DISTRICTS -> {
                CommonUtils.hideProgressDialog()
                Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show()
            }

            MODE_STATES -> {
                CommonUtils.hideProgressDialog()
                Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show()
                // An empty list is still passed to populateStates, so the state spinner is
                // populated after a failure, the same as the non-200 path in onResponse.
                CompleteRegistrationActivity2.populateStates(activity, ArrayList<StateDistrictCity>())
            }

            MODE_SEND_OTP_1 -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }

            MODE_VOUCHER_CHECK -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }

            MODE_VERIFY_OTP -> {
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }

            else -> { // PAN verification
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
            }
        }
    }

    /**
     * Retrofit calls this for any HTTP reply, error codes included. Most modes pass the reply
     * through ResponseParser.checkedBody and branch on the Status it returns. MODE_STATES reads
     * response.body() and response.code() directly, and MODE_CITY_DATE passes the raw response on.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (mode) {

            MODE_AADHAAR -> {
                // When checkedBody yields null, the chain falls to the last else and shows the
                // generic error text.
                val status = ResponseParser.checkedBody(call, "call", response, "response") as Status?
                var msg: String? = null
                // Code "200" locks the address proof number field. customerType takes entityUid
                // only when it is non-null; otherwise it keeps its earlier value.
                if (status != null && status.code == "200") {
                    val custUid = status.entityUid
                    activity.findViewById<EditText>(R.id.etAddressProofNumber).isEnabled = false
                    if (custUid != null) {
                        activity.customerType = custUid
                    }
                    msg = status.message
                } else if (status != null && status.code == "3") {
                    activity.findViewById<Button>(R.id.btnGenerateOtp).visibility = View.VISIBLE
                    activity.findViewById<EditText>(R.id.etEnterOtp).visibility = View.VISIBLE
                    activity.findViewById<Button>(R.id.btnVerifyOtp).visibility = View.VISIBLE
                    activity.findViewById<EditText>(R.id.etAddressProofNumber).isEnabled = false
                    activity.findViewById<TextView>(R.id.tvAadharVerified).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvAadharVerified).text = "Verified"
                    val color = ContextCompat.getColor(activity, android.R.color.holo_green_dark)
                    activity.findViewById<TextView>(R.id.tvAadharVerified).setTextColor(color)
                    activity.districtIndex = 1
                    msg = status.message
                } else if (status != null && (status.code == "2" || status.code == "400")) {
                    msg = status.message
                } else {
                    msg = activity.getString(R.string.something_went_wrong)
                }
                // Every branch assigns msg, so each response shows exactly one message. The
                // message can be null when status.message is null.
                MessageUtils.showMessage(activity, msg)
            }

            MODE_CITIES -> {
                if (ResponseParser.checkedBody(call, "call", response, "response") != null) {
                    // checkedBody acts only as a null guard here; the body is read again from
                    // response and cast.
                    val cities = response.body() as List<StateDistrictCity>
                    activity.populateCities(cities)
                }
            }

            MODE_CITY_DATE -> {
                // The whole Response is handed to TaskRunnable with argument 11 on the UI thread,
                // without being inspected here.
                activity.runOnUiThread(TaskRunnable(response, 11, activity))
            }

            MODE_DISTRICTS -> {
                if (ResponseParser.checkedBody(call, "call", response, "response") != null) {
                    val districts = response.body() as List<StateDistrictCity>
                    activity.populateDistricts(districts)
                    // After the list is filled, the entry matching pinCodeMaster.districtId is
                    // preselected. For example, a districtId of 42 becomes "42" and selects the
                    // entry whose id equals "42", ignoring case.
                    if (activity.pinCodeMaster != null && activity.pinCodeMaster!!.districtId != null) {
                        val districtValue = activity.pinCodeMaster!!.districtId!!.toString().trim()
                        // An empty entry is selected when no district matches the pin code
                        var district = StateDistrictCity()

                        // The search runs over activity.districtList rather than the districts
                        // just received, and the first matching id wins.
                        val districtList = activity.districtList as ArrayList<StateDistrictCity>
                        for (item in districtList) {
                            if (item.id.equals(districtValue, ignoreCase = true)) {
                                district = item
                                break
                            }
                        }

                        // ArrayAdapter.getPosition locates the item through equals. The fallback
                        // empty StateDistrictCity gets an index only if it equals some adapter
                        // item; otherwise getPosition returns -1.
                        activity.findViewById<Spinner>(R.id.spDistrict).setSelection(
                            (activity.findViewById<Spinner>(R.id.spDistrict).adapter as ArrayAdapter<StateDistrictCity?>).getPosition(
                                district
                            )
                        )
                    }
                }
            }

            MODE_STATES -> {
                // The cast is nullable because the body is absent on error replies, and
                // checkedBody is not used in this mode.
                var states = response.body() as List<StateDistrictCity>?
                CommonUtils.hideProgressDialog()
                // On HTTP 200 with a null body, the method returns without repopulating. On any
                // other code, an empty list and a toast replace the data before populateStates
                // runs.
                if (response.code() == 200) {
                    if (states == null) return
                } else {
                    states = ArrayList()
                    Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show()
                }
                CompleteRegistrationActivity2.populateStates(activity, states)
            }

            MODE_SEND_OTP_1 -> {
                val status = ResponseParser.checkedBody(call, "call", response, "response") as Status?
                if (status != null && status.code == "1") {
                    activity.cityIndex = 1
                    activity.findViewById<TextView>(R.id.tvTechMobverified).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvTechMobverified).text = status.message
                    val color = ContextCompat.getColor(activity, android.R.color.holo_green_dark)
                    activity.findViewById<TextView>(R.id.tvTechMobverified).setTextColor(color)
                } else if (status != null && status.code == "0") {
                    // Code "0" resets cityIndex to 0, clears and refocuses the mobile number
                    // field, and shows the message both in red on the label and as a popup.
                    activity.cityIndex = 0
                    activity.findViewById<EditText>(R.id.etTechMobileNo).setText("")
                    activity.findViewById<TextView>(R.id.tvTechMobverified).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvTechMobverified).text = status.message
                    val color = ContextCompat.getColor(activity, android.R.color.holo_red_dark)
                    activity.findViewById<TextView>(R.id.tvTechMobverified).setTextColor(color)
                    MessageUtils.showMessage(activity, status.message)

                    activity.findViewById<EditText>(R.id.etTechMobileNo).requestFocus()
                } else {
                    MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                }
            }

            MODE_VOUCHER_CHECK -> {
                val s = ResponseParser.checkedBody(call, "call", response, "response") as Status?

                if (s != null && s.code == "200") {
                    val inflater = activity.getLayoutInflater()
                    val message: String? = s.message
                    val dialogBuilder = AlertDialog.Builder(activity)
                    val dialogView = inflater.inflate(R.layout.dilog_error_msg, null)
                    dialogBuilder.setView(dialogView)
                    val alertDialog: Dialog = dialogBuilder.create()
                    val backArrow = dialogView.findViewById<ImageView>(R.id.ivClose)
                    val tvOutLetImeiNotValidDesc =
                        dialogView.findViewById<TextView>(R.id.tvErrorMsg)
                    tvOutLetImeiNotValidDesc.text = message
                    val shape = ColorDrawable(Color.TRANSPARENT)
                    // The background is transparent and inset by 55 pixels on each side, so the
                    // inflated layout draws its own look with a margin around it.
                    val insetDrawable = InsetDrawable(shape, 55)
                    val window: Window = alertDialog.window!!
                    window.setBackgroundDrawable(insetDrawable)
                    // This runs before show(), because window features cannot be requested once
                    // the dialog's content has been added.
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    alertDialog.setCancelable(true)
                    alertDialog.setCanceledOnTouchOutside(true)
                    alertDialog.show()
                    alertDialog.setOnCancelListener(NoOpCancelListener())
                    // The close icon delegates to ActionClickListener with argument 12.
                    backArrow.setOnClickListener(ActionClickListener(activity, 12))
                    // sessionId is cleared after the dialog is shown, and only on this success
                    // path.
                    AppState.sessionId = ""
                } else if (s != null && s.code == "400") {
                    MessageUtils.showMessage(activity, s.message)
                } else {
                    if (s != null) {
                        MessageUtils.showMessage(activity, s.message)
                    } else {
                        MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                    }
                }
            }

            MODE_VERIFY_OTP -> {
                val status = ResponseParser.checkedBody(call, "call", response, "response") as Status?
                if (status != null && status.code == "200") {
                    activity.findViewById<TextView>(R.id.tvAadharVerified).visibility =
                        View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvAadharVerified).text = "Verified"
                    val color = ContextCompat.getColor(activity, android.R.color.holo_green_dark)
                    activity.findViewById<TextView>(R.id.tvAadharVerified).setTextColor(color)
                    activity.districtIndex = 1
                    activity.findViewById<EditText>(R.id.etAddressProofNumber).isEnabled = false
                } else if (status != null && status.code == "400") {
                    MessageUtils.showMessage(activity, status.message)
                    activity.findViewById<TextView>(R.id.tvAadharVerified).text =
                        "Aadhaar not verified"
                    val color = ContextCompat.getColor(activity, android.R.color.holo_red_dark)
                    activity.findViewById<TextView>(R.id.tvAadharVerified).setTextColor(color)
                    activity.findViewById<TextView>(R.id.tvAadharVerified).visibility =
                        View.VISIBLE
                } else {
                    // Any other outcome makes the label visible without changing its text or
                    // colour.
                    activity.findViewById<TextView>(R.id.tvAadharVerified).visibility =
                        View.VISIBLE
                    MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                }
            }

            else -> { // PAN verification
                // Code "200" sets stateIndex to 1 with a green Verified label. Code "400" shows a
                // red "PAN not verified" label and the message. stateIndex is not reset on
                // failure.
                val status = ResponseParser.checkedBody(call, "call", response, "response") as Status?
                if (status != null && status.code == "200") {
                    activity.stateIndex = 1
                    activity.findViewById<TextView>(R.id.tvPANverified).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvPANverified).text = "Verified"
                    val color = ContextCompat.getColor(activity, android.R.color.holo_green_dark)
                    activity.findViewById<TextView>(R.id.tvPANverified).setTextColor(color)
                } else if (status != null && status.code == "400") {
                    activity.findViewById<TextView>(R.id.tvPANverified).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvPANverified).text = "PAN not verified"
                    val color = ContextCompat.getColor(activity, android.R.color.holo_red_dark)
                    activity.findViewById<TextView>(R.id.tvPANverified).setTextColor(color)
                    MessageUtils.showMessage(activity, status.message)
                } else {
                    MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * These are the mode values callers such as SpinnerItemSelectedListener pass in. PAN
     * verification has no constant, and any unlisted value selects it.
     */
    companion object {
        const val MODE_AADHAAR = 0
        const val MODE_CITIES = 1
        const val MODE_CITY_DATE = 2
        const val MODE_DISTRICTS = 3
        const val MODE_STATES = 4
        const val MODE_SEND_OTP_1 = 5
        const val MODE_VOUCHER_CHECK = 6
        const val MODE_VERIFY_OTP = 7
    }
}
