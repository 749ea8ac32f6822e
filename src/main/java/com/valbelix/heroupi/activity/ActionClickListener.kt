/*
 * Routes clicks from many screens through one listener: the integer action type given at
 * construction picks a branch, and the untyped obj is cast to the screen or fragment that branch
 * expects. Branches do one of several things: validate input and enqueue an ApiClient request
 * whose callback receives the same screen, open another screen or an external viewer, show a
 * confirmation dialog, or start an animation. The geo-tag branch calls getAddress, which
 * reverse-geocodes the current position only while a network is connected, and hands the resulting
 * GeoTag to the dialog's OK listener. The network branches show progress before they enqueue their
 * request.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

import app.dialogs.AppState
import app.dialogs.GeoLocationService
import app.fragments.AlertsCallback
import app.fragments.AlertsFragment
import app.fragments.AlreadyParticipatedDialog
import app.fragments.CoinAnimationListener
import app.fragments.PaymentStatusFragment
import app.fragments.PerformanceFragment
import app.util.showToast
import app.util.showToastMessage
import ui.MessageUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Address
import com.valbelix.loyaltylibrary.modal.GeoTag
import com.valbelix.loyaltylibrary.modal.PaymentStatus
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import com.valbelix.loyaltylibrary.modal.Status
import com.valbelix.loyaltylibrary.modal.WorkshopDetails
import api.ApiClient

import retrofit2.Callback
import java.util.Locale
import java.util.regex.Pattern

/**
 * obj must match the type the chosen branch casts it to, or the cast throws ClassCastException;
 * actionType is fixed per instance, so one listener instance serves one kind of button.
 */
class ActionClickListener(val obj: Any, val actionType: Int) : View.OnClickListener {
    // Each action type handles the click for a different screen
    override fun onClick(v: View) {
        when (actionType) {
            // Geo-tag capture reads a position from GeoLocationService and tries to resolve an
            // address. It then asks the user to confirm before TagSubmitListener submits the
            // GeoTag.
            2 -> {
                val activity = obj as GeoTaggingActivity
                val location = GeoLocationService(activity)
                val geoTag = GeoTag()
                // A latitude or longitude of exactly 0.0 is treated as no fix, so (12.97, 0.0)
                // also shows the toast below instead of the dialog.
                if (location.latitude != 0.0 && location.longitude != 0.0) {
                    geoTag.latitude = location.latitude.toString()
                    geoTag.longitude = location.longitude.toString()
                    // getAddress returns null when offline, so geoAddress stays unset while the
                    // coordinates are still captured and the dialog still shows.
                    val address: Address? = getAddress(location.latitude, location.longitude, activity)
                    var strAddress: String? = address?.joinAddress
                    if (strAddress != null && strAddress.isNotEmpty()) {
                        // getAddress concatenates missing address lines as the text null, so each
                        // occurrence is removed; e.g. " Main St null null null" becomes " Main St
                        // ".
                        if (strAddress.contains("null")) {
                            strAddress = strAddress.replace("null", "")
                        }
                        geoTag.geoAddress = strAddress
                    }
                    val dialog = AppCompatAlertDialog.Builder(activity).setTitle(activity.getString(R.string.user_geo_tag))
                        .setMessage(activity.getString(R.string.geo_tag_captured_at) + " " + geoTag.geoAddress)
                        .setPositiveButton("OK", TagSubmitListener(activity, 0, geoTag))
                        .setNegativeButton("Cancel", DialogClickListener(activity, 2))
                        .create()
                    // The dialog cannot be cancelled or dismissed by an outside touch, so the user
                    // must choose OK or Cancel.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    Toast.makeText(activity, R.string.unable_to_fetch_gps_location, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Bank transfer sends the redemption through CallbackHandler mode 0, and only while a
            // network is connected.
            0 -> {
                val activityBT = obj as BankTransferActivity
                val connManager = activityBT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connManager.activeNetworkInfo
                // activeNetworkInfo is null when no network is active, which counts the same as
                // not connected.
                if (null == networkInfo || !networkInfo.isConnected) {
                    showToast(activityBT, R.string.error_network)
                } else {
                    CommonUtils.showProgress(activityBT)
                    ApiClient.getService().redeemAmount(activityBT.redemptionDetails).enqueue(
                        CallbackHandler(activityBT, 0)
                    )
                    // Runs only when the request was sent, so the redeem button stays enabled
                    // after an offline click.
                    val btnRedeem = activityBT.findViewById<Button>(R.id.btnRedeem)
                    btnRedeem.isEnabled = false
                }
            }
            // Same flow as the bank transfer branch, for PaytmTransferActivity, but the callback
            // is created with mode 11.
            5 -> {
                val activityPT = obj as PaytmTransferActivity
                val connectivityManager = activityPT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo1 = connectivityManager.activeNetworkInfo
                if (null == networkInfo1 || !networkInfo1.isConnected) {
                    showToast(activityPT, R.string.error_network)
                } else {
                    CommonUtils.showProgress(activityPT)
                    val redemptionDetails = activityPT.redemptionDetails
                    ApiClient.getService().redeemAmount(redemptionDetails)
                        .enqueue(CallbackHandler(activityPT, 11))
                    // Runs only when the request was sent, as in the bank transfer branch.
                    val btnRedeem1 = activityPT.findViewById<Button>(R.id.btnRedeem)
                    btnRedeem1.isEnabled = false
                }
            }
            // Submits every checked payment status in one request; a null adapter makes the click
            // do nothing.
            10 -> {
                val proposalStatusFragment = obj as PaymentStatusFragment
                val paymentStatusViewModel = proposalStatusFragment.adapter
                paymentStatusViewModel?.let {
                    val allProposals = java.util.ArrayList<PaymentStatus>()
                    // Collects the values of checkedCustomers; each value must be a PaymentStatus
                    // or the cast throws.
                    for ((_, paymentStatus) in it.checkedCustomers) {
                        allProposals.add(paymentStatus as PaymentStatus)
                    }
                    // With nothing checked, no request is sent and the user is asked to select one
                    // entry instead.
                    if (allProposals.isNotEmpty()) {
                        CommonUtils.showProgress(proposalStatusFragment.activity)
                        // ApiCallback receives the same list that was submitted, with mode 3.
                        ApiClient.getService().submitPayments(allProposals).enqueue(
                            ApiCallback(proposalStatusFragment, 3, allProposals)
                        )
                    } else {
                        MessageUtils.showMessage(
                            proposalStatusFragment.activity,
                            proposalStatusFragment.getString(R.string.please_select_one_enquiry)
                        )
                    }
                }
            }
            // The workshop form validates its fields in screen order and saves the details only
            // when every check passes.
            7 -> {
                val workShopDetailsActivity = obj as WorkShopDetailsActivity
                val etWorkshopName = workShopDetailsActivity.findViewById<EditText>(R.id.etWorkshopName)
                val etWorkshopAddress = workShopDetailsActivity.findViewById<EditText>(R.id.etWorkshopAddress)
                val etLandmark = workShopDetailsActivity.findViewById<EditText>(R.id.etLandmark)
                val etPinCode = workShopDetailsActivity.findViewById<EditText>(R.id.etPinCode)
                val strWorkshopName = etWorkshopName.text.toString().trim()
                val strWorkshopAddress = etWorkshopAddress.text.toString().trim()
                val spState = workShopDetailsActivity.findViewById<Spinner>(R.id.spState)
                val spDistrict = workShopDetailsActivity.findViewById<Spinner>(R.id.spDistrict)
                val spCity = workShopDetailsActivity.findViewById<Spinner>(R.id.spCity)
                // Each spinner's selected item is cast to StateDistrictCity, whose id and name
                // feed both the checks and WorkshopDetails.
                val selectedState = spState.selectedItem as StateDistrictCity
                val selectedDistrict = spDistrict.selectedItem as StateDistrictCity
                val selectedCity = spCity.selectedItem as StateDistrictCity
                val strPinCode = etPinCode.text.toString().trim()
                val strLandmark = etLandmark.text.toString().trim()
                var focusEt: EditText? = null
                // The loop runs at most once and serves as a breakable block. Each failed check
                // shows its own toast and breaks, so only the first problem is reported. focusEt
                // is set only for text fields, so a spinner error moves no focus.
                while (true) {
                    val response: Int
                    if (strWorkshopName.isEmpty()) {
                        Toast.makeText(
                            workShopDetailsActivity, workShopDetailsActivity.getString(
                                R.string.enter_workshop_name
                            ), Toast.LENGTH_SHORT
                        ).show()
                        focusEt = etWorkshopName
                        break
                    }
                    if (strWorkshopAddress.isEmpty()) {
                        Toast.makeText(
                            workShopDetailsActivity, workShopDetailsActivity.getString(
                                R.string.enter_workshop_address
                            ), Toast.LENGTH_SHORT
                        ).show()
                        focusEt = etWorkshopAddress
                        break
                    }
                    // An id of -99 on the selected state, district or city triggers the matching
                    // select prompt, and the form is not saved.
                    if (selectedState.id.equals("-99", ignoreCase = true)) {
                        Toast.makeText(
                            workShopDetailsActivity, workShopDetailsActivity.getString(
                                R.string.select_state_name
                            ), Toast.LENGTH_SHORT
                        ).show()
                        break
                    }
                    if (selectedDistrict.id.equals("-99", ignoreCase = true)) {
                        Toast.makeText(
                            workShopDetailsActivity, workShopDetailsActivity.getString(
                                R.string.select_district_name
                            ), Toast.LENGTH_SHORT
                        ).show()
                        break
                    }
                    if (selectedCity.id.equals("-99", ignoreCase = true)) {
                        Toast.makeText(
                            workShopDetailsActivity, workShopDetailsActivity.getString(
                                R.string.select_city_name
                            ), Toast.LENGTH_SHORT
                        ).show()
                        break
                    }
                    // Both pin-code failures set response and fall through to the shared toast
                    // below, which also moves focus to the pin-code field.
                    if (strPinCode.isEmpty()) {
                        response = R.string.enter_pincode
                    } else {
                        // The pin code must be six digits and must not start with 0: 560001
                        // passes, while 056001 and 56001 fail.
                        val pinCodePattern = "^[1-9][0-9]{5}$"
                        val pattern = Pattern.compile(pinCodePattern)
                        val matcher = pattern.matcher(strPinCode.uppercase(Locale.ENGLISH))
                        if (matcher.matches()) {
                            val workshopDetails = WorkshopDetails()
                            workshopDetails.workshopName = strWorkshopName
                            workshopDetails.workshopAddress = strWorkshopAddress
                            workshopDetails.state = selectedState.name
                            workshopDetails.stateId = selectedState.id
                            workshopDetails.district = selectedDistrict.name
                            workshopDetails.districtId = selectedDistrict.id
                            workshopDetails.city = selectedCity.name
                            workshopDetails.cityId = selectedCity.id
                            workshopDetails.pinCode = strPinCode
                            // Landmark is optional and stays unset when blank.
                            if (strLandmark.isNotEmpty()) {
                                workshopDetails.landmark = strLandmark
                            }
                            CommonUtils.showProgress(workShopDetailsActivity)

                            ApiClient.getService().saveWorkshopDetails(workshopDetails)
                                .enqueue(WorkShopDetailsCallback(workShopDetailsActivity, 3) as Callback<Status>)
                            // Breaking here skips the pin-code toast, and focusEt stays null, so
                            // no field is focused after a successful submit.
                            break
                        } else {
                            response = R.string.enter_valid_pincode
                        }
                    }
                    Toast.makeText(workShopDetailsActivity, workShopDetailsActivity.getString(response), Toast.LENGTH_SHORT).show()
                    focusEt = etPinCode
                    break
                }
                // Focuses the first invalid text field, if there is one.
                focusEt?.requestFocus()
            }
            // Opens the yearly milestones page in WebViewActivity, passing the page address under
            // key "4" and the title under "TITLE".
            4 -> {
                val mileStoneActivity = obj as MileStoneActivity
                // Assigning intent replaces what getIntent returns for MileStoneActivity from here
                // on, not only for this launch.
                mileStoneActivity.intent = Intent(mileStoneActivity, WebViewActivity::class.java)
                mileStoneActivity.intent.putExtra("4", "https://loyalty.example/portal/yearlyMilestones.html")
                mileStoneActivity.intent.putExtra("TITLE", mileStoneActivity.getString(R.string.yearly_milestones))
                mileStoneActivity.startActivity(mileStoneActivity.intent)
            }
            // Opens the page in an external viewer. If no app can handle ACTION_VIEW,
            // startActivity throws ActivityNotFoundException and a toast is shown instead.
            6 -> {
                val performanceActivity = obj as PerformanceActivity
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://loyalty.example/portal/expert.html")
                    )
                    performanceActivity.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    showToastMessage(
                        performanceActivity,
                        performanceActivity.getString(R.string.no_activity_found)
                    )
                }
            }
            // Gift voucher: shows a confirmation dialog for the selected voucher with its value,
            // its TDS and their sum.
            3 -> {
                val vouchersActivity = obj as GiftVouchersActivity
                val availableVoucher = vouchersActivity.selectedVoucher
                if (availableVoucher == null) {
                    Toast.makeText(
                        vouchersActivity,
                        "Please select any voucher to continue.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var voucherAmount = availableVoucher.amount
                    var tds = availableVoucher.tds
                    var voucherName = availableVoucher.productName

                    // A missing amount, TDS or product name defaults to the text 0, so parsing
                    // below always gets a number. A missing name therefore appears as 0 in the
                    // message.
                    if (voucherAmount == null)
                        voucherAmount = "0"

                    if (tds == null)
                        tds = "0"

                    if (voucherName == null)
                        voucherName = "0"

                    val dialogLayout = LayoutInflater.from(vouchersActivity).inflate(R.layout.dialogue_voucher_details, null)
                    val alertDialog = AlertDialog.Builder(vouchersActivity)
                        .setView(dialogLayout)
                        .create()

                    // A transparent window background lets the inflated layout's own background
                    // show through.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val tvDialogMessage = dialogLayout.findViewById<TextView>(R.id.tvDialogMessage)
                    val tvVoucherValue = dialogLayout.findViewById<TextView>(R.id.tvVoucherValue)
                    val tvTdsValue = dialogLayout.findViewById<TextView>(R.id.tvTdsValue)
                    val tvTotalRedeemable = dialogLayout.findViewById<TextView>(R.id.tvTotalRedeemable)
                    val btnOk = dialogLayout.findViewById<Button>(R.id.btnOk)

                    val voucherAmountValue = voucherAmount.toDouble().toInt()
                    val tdsValue = tds.toDouble().toInt()

                    tvDialogMessage.text = "You have selected ".plus(voucherName).plus(" worth Rs. ").plus(voucherAmountValue).plus("/-")
                    tvVoucherValue.text = "Voucher value : Rs. ".plus(voucherAmountValue).plus("/-")
                    tvTdsValue.text = "TDS Value : Rs. ".plus(tdsValue).plus("/-")
                    // The total is voucher plus TDS: a 500 voucher with 50 TDS shows 550.
                    tvTotalRedeemable.text = "Your total redeemable value is Rs. ".plus(voucherAmountValue + tdsValue).plus("/-")
                    // payoutMode is copied from the activity onto the selected voucher before the
                    // dialog opens.
                    availableVoucher.payoutMode = vouchersActivity.payout

                    // The OK button's listener is given this dialog instance along with the
                    // activity.
                    btnOk.setOnClickListener(DialogButtonListener(vouchersActivity, 0, alertDialog))

                    alertDialog.show()
                }
            }
            // Opens AddFeedbackActivity on top of FeedbackActivity.
            1 -> {
                val feedbackActivity = obj as FeedbackActivity
                feedbackActivity.startActivity(Intent(feedbackActivity, AddFeedbackActivity::class.java))
            }
            8 -> {
                val fragment = obj as AlertsFragment
                // Builds the JSON body by hand from fixed values for message and bannerUrl; no
                // user input goes into it.
                val hsBuffer = StringBuilder()
                hsBuffer.append("{")
                hsBuffer.append("\"message\":\"test\",")
                hsBuffer.append("\"bannerUrl\":\"test123\"")
                hsBuffer.append("}")
                // The notification is sent for the id of AppState.getUser(), and AlertsCallback
                // mode 0 receives the reply.
                ApiClient.getService().sendNotification(AppState.getUser().id.toString(), hsBuffer.toString())
                    .enqueue(AlertsCallback(fragment, 0) as Callback<Status>)
            }
            9 -> {
                // Only closes the dialog held by AlreadyParticipatedDialog.
                val alreadyParticipatedDialog = obj as AlreadyParticipatedDialog
                alreadyParticipatedDialog.alertDialog.dismiss()
            }
            11 -> {
                val fragment = obj as PerformanceFragment
                val coinView = fragment.requireView()
                // Fades coin_bottle1 from transparent to opaque over 1000 ms, speeding up as it
                // goes. fillAfter keeps the image opaque afterward, and CoinAnimationListener
                // receives the animation's events.
                val fadeIn = AlphaAnimation(0.0f, 1.0f)
                fadeIn.interpolator = AccelerateInterpolator()
                fadeIn.duration = 1000L
                fadeIn.fillAfter = true
                fadeIn.setAnimationListener(CoinAnimationListener(fragment))
                coinView.findViewById<ImageView>(R.id.coin_bottle1).startAnimation(fadeIn)
            }
            else -> {
                // Any other action type just finishes the screen, so obj must be an Activity here.
                val activity = obj as Activity
                activity.finish()
            }
        }
    }

    // Reverse-geocodes the position; returns null when there is no network connection
    private fun getAddress(latitude: Double, longitude: Double, context: Context): Address? {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        // Offline, the method returns null without building an Address, so callers can tell
        // offline apart from a failed lookup.
        if (networkInfo == null || !networkInfo.isConnected) {
            return null
        }
        val geocoder = Geocoder(context)
        val address = Address()
        try {
            // At most one result is requested.
            val fromLocation = geocoder.getFromLocation(latitude, longitude, 1)
            if (fromLocation != null && fromLocation.isNotEmpty()) {
                val location = fromLocation[0]
                val joinAddress = " " + location.getAddressLine(0) +
                        " " + location.getAddressLine(1) +
                        " " + location.getAddressLine(2) +
                        " " + location.getAddressLine(3)
                address.address = location.getAddressLine(0)
                address.city = location.locality
                address.country = location.countryName
                address.joinAddress = joinAddress
                address.postalCode = location.postalCode
                address.knownName = location.featureName
                address.state = location.adminArea
                address.countryCode = location.countryCode
                address.searchArea = location.getAddressLine(1)
            }
        } catch (e: Exception) {
            // A failed lookup leaves the address empty
        }
        // When the lookup finds nothing or throws, an empty Address is returned rather than null.
        return address
    }


}
