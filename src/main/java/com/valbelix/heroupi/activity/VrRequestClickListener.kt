/*
 * Handles taps on the vehicle request screen by action code: 0 closes the activity, 1 checks the
 * enquiry form and submits a Customer, and any other code opens a purchase-date picker. Action 1
 * reads the activity's fields and checks the required ones in order. It then fills a Customer with
 * gender, follow-up date, exchange flag, model and dealer location. It enqueues submitCustomer
 * with a VrRequestCallback only when a location provider is on and both coordinates are present.
 * The listener shares state with the activity: it writes selectedSexButton, selectedExchangeButton
 * and currentDate, and reads latitude, longitude, address and the purchase date parts.
 */
package com.valbelix.heroupi.activity

import androidx.appcompat.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Customer
import com.valbelix.loyaltylibrary.modal.HeroModel
import com.valbelix.loyaltylibrary.modal.Status
import com.valbelix.loyaltylibrary.modal.VehicleRefTechnician
import retrofit2.Callback
import api.ApiClient
import ui.MessageUtils
import java.util.Calendar
import java.util.Date

class VrRequestClickListener(private val activity: VrRequestActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {activity.finish()}
            1 -> {
                val customer = Customer()


                // The checked radio buttons are stored on the activity, and their labels are read
                // further down.
                val selectedId: Int = activity.radioexchange.getCheckedRadioButtonId()
                activity.selectedSexButton = activity.findViewById<RadioButton>(activity.radioSex.getCheckedRadioButtonId())
                activity.selectedExchangeButton = activity.findViewById<RadioButton>(selectedId)

                var focusView: View? = null
                // Trimming with it <= ' ' strips spaces and control characters from both ends.
                val firstName = activity.et_firstname.getText().toString().trim { it <= ' ' }
                val lastName = activity.et_lastname.getText().toString().trim { it <= ' ' }
                val mobileNumber = activity.et_mobile.getText().toString().trim { it <= ' ' }
                val age = activity.et_age.getText().toString().trim { it <= ' ' }


                // Only the first empty field in the order first name, last name, mobile, age gets
                // an error, and focus moves to it at the end of this branch.
                if (TextUtils.isEmpty(firstName)) {
                    activity.et_firstname.setError(activity.getString(R.string.firstname_error))
                    focusView = activity.et_firstname
                } else if (TextUtils.isEmpty(lastName)) {
                    activity.et_lastname.setError(activity.getString(R.string.lastname_error))
                    focusView = activity.et_lastname
                } else if (TextUtils.isEmpty(mobileNumber)) {
                    activity.et_mobile.setError(activity.getString(R.string.mobile_error))
                    focusView = activity.et_mobile
                } else if (TextUtils.isEmpty(age)) {
                    activity.et_age.setError(activity.getString(R.string.age_error))
                    focusView = activity.et_age
                }

                else {
                    // A label starting with an uppercase "M" maps to "M", and any other label maps
                    // to "F".
                    val genderRadioText: String = activity.selectedSexButton.getText().toString().trim { it <= ' ' }
                    if (genderRadioText.startsWith("M")) {
                        customer.gender = "M"
                    } else {
                        customer.gender = "F"
                    }
                    // The mobile format is checked only after all required fields are non-empty,
                    // and a failure marks the mobile field.
                    if (MessageUtils.isValidMobile(mobileNumber)) {

                        val  expectedDate = activity.et_purchasedate.getText().toString().trim { it <= ' ' }
                        var followUpDate: String?
                        if (expectedDate.equals(activity.currentDate.trim { it <= ' ' },ignoreCase = true)) {
                             followUpDate = activity.currentDate.trim { it <= ' ' }
                        } else {
                             val calendar = Calendar.getInstance()
                             calendar.time = Date()
                              val dateFormat = VrRequestActivity.dateFormat
        // This overwrites the activity's currentDate, which later becomes the enquiryDate.
        activity.currentDate = dateFormat.format(calendar.time)
                             val otherCalender = Calendar.getInstance()
                             otherCalender.time = calendar.time
                             otherCalender.add(Calendar.YEAR, 0)
                             otherCalender.add(Calendar.MONTH, 0)
                             otherCalender.add(Calendar.DATE, 1)
                             followUpDate = dateFormat.format(otherCalender.time)
                        }
                        customer.nextFollowupDate = followUpDate

                        // The label "yes", in any case, gives "Y", and every other label gives
                        // "N".
                        customer.exchangeRequired = if (activity.selectedExchangeButton.getText().toString().trim({ it <= ' ' }).equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) "Y" else "N"

                        val model = activity.modelSpinner.getSelectedItem()
                        // A selection that is not a HeroModel leaves modelInterestedIn unset. The
                        // placeholder "Select Model" stops the submission with a message.
                        if (model is HeroModel) {
                            val modelname: String = (model as HeroModel).model
                            if (modelname.equals("Select Model", ignoreCase = true)) {
                                MessageUtils.showMessage(
                                    activity,
                                    activity.getString(R.string.please_select_model)
                                )
                                return
                            }
                            customer.modelInterestedIn = modelname
                        }


                        customer.firstName=firstName
                        customer.lastName=lastName
                        customer.mobileNumber=mobileNumber
                        // Age must be integer text, because toInt throws for anything else.
                        customer.age=age.toInt()
                        customer.enquiryDate = activity.currentDate.trim { it <= ' ' }


                        val obj: Any? = activity.dealerSpinner.getSelectedItem()
                        var dealerName: String? = null
                        var city: String? = null
                        var dealerCode: String? = null
                        var state: String? = null
                        var tehsil: String? = null
                        var district: String? = null
                        // Dealer location and expectedPurchaseDate are copied only for a
                        // VehicleRefTechnician selection, and the placeholder "Select Dealer Name"
                        // aborts before any of them is set.
                        if (obj is VehicleRefTechnician) {
                            city = (obj as VehicleRefTechnician).city
                            dealerCode = (obj as VehicleRefTechnician).dealerCode
                            state = (obj as VehicleRefTechnician).state
                            tehsil = (obj as VehicleRefTechnician).tehsil
                            district = (obj as VehicleRefTechnician).district
                            dealerName = (obj as VehicleRefTechnician).dealerName
                            if (dealerName.equals("Select Dealer Name", ignoreCase = true)) {
                                MessageUtils.showMessage(
                                    activity,
                                    activity.getString(R.string.please_select_dealer_name)
                                )
                                return
                            }
                            customer.dealerCode = dealerCode
                            customer.state = state
                            customer.city = city
                            customer.tehsil = tehsil
                            customer.district = district
                            customer.expectedPurchaseDate = expectedDate.trim { it <= ' ' }
                            customer.dealerName = dealerName
                        }



                        // A null or empty dealerName, for example when the spinner item is of
                        // another type, ends with the select-dealer message instead of submitting.
                        if (!customer.dealerName.isNullOrEmpty()) {
                            val manager: LocationManager =
                                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            // The dialog appears only when both GPS and network providers are off;
                            // either one being on lets the code continue.
                            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(
                                    LocationManager.NETWORK_PROVIDER
                                )
                            ) {

                                // Gps not enabled
                                val alert =
                                    AlertDialog.Builder(activity)
                                alert.setMessage("GPS is disabled in your device. Would you like to enable it?")
                                alert.setCancelable(false)
                                alert.setPositiveButton("Goto Settings Page To Enable GPS", VrRequestDialogClickListener(activity, 3))
                                alert.setNegativeButton("Cancel", VrRequestDialogClickListener(activity, 0))
                                alert.create().show()

                                return
                            } else {


                                // location
                                val latitude: Double? = activity.latitude
                                val longitude: Double? = activity.longitude
                                // Both coordinates must be present. They are turned into strings
                                // by concatenation, so 12.5 becomes "12.5".
                                if (latitude != null && longitude != null) {
                                    customer.latitude = "" + latitude
                                    customer.longitude = "" + longitude
                                    customer.geoAddress = activity.address
                                    CommonUtils.showProgress(activity)
                                    val call = ApiClient.getService().submitCustomer(customer)
                                    call.enqueue(VrRequestCallback(activity, 0) as Callback<Status>);
                                } else {
                                    // Without coordinates, the code asks the activity to load the
                                    // location and the user must tap submit again.
                                    activity.loadLocation();
                                    Toast.makeText(
                                        activity,
                                        "Location not captured. Please try again. ",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        } else {
                            // no dealer selected
                            MessageUtils.showMessage(
                                activity,
                                activity.getString(R.string.please_select_dealer_name)
                            )
                        }
                    } else {
                        activity.et_mobile.setError(activity.getString(R.string.error_valid_mobi_num))
                        focusView = activity.et_mobile
                    }
                }

                // focusView is set only by a validation error in this branch.
                if (focusView != null) {
                    focusView.requestFocus()
                }
            }

            else -> {
                // The activity serves as both the context and the date-set listener, and the
                // picker opens on the stored purchase year, month and day.
                val dp: DatePickerDialog = DatePickerDialog(
                    activity, activity, activity.purchaseYear,
                    activity.purchaseMonth, activity.purchaseDay
                )
                dp.show()
                val c = System.currentTimeMillis()
                // The minimum is one second before now, so today stays selectable and earlier days
                // are disabled.
                dp.datePicker.minDate = c - 1000   // disable all previous dates
            }
        }
    }
}
