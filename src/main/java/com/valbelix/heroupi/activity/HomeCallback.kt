/*
 * Applies the results of the home screen's Retrofit calls to NewHomeActivity, with the
 * constructor's type code deciding how each response body is read and used. The results drive the
 * bumper-scheme pager, the drawer header rows and their labels (also copied into
 * AppState.placeholders), FCM topic subscriptions, the notification badge, a paged banner dialog
 * and the user-profile flow. The type-6 profile branch is the hub. On a first run or while
 * loading, it requests the FCM token and enqueues the banner request back into a type-5 instance
 * of this class. It then stores the user and runs the registration, birthday, concurrent-login and
 * geo-address checks in that order, where the registration redirect or a present geo address ends
 * handling early. Counters on the activity (retryCount, lastIndex, selectedTab) and the AppState
 * flags firstRun and isLoading are shared state that keep one-time steps from repeating.
 */
package com.valbelix.heroupi.activity

import app.adapters.ListPagerAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.BannerDetails
import com.valbelix.loyaltylibrary.modal.EnUser
import com.valbelix.loyaltylibrary.modal.HomeDrawerMapping
import com.valbelix.loyaltylibrary.modal.NotificationCount
import com.valbelix.loyaltylibrary.modal.NotificationTopic
import com.valbelix.loyaltylibrary.modal.Status
import network.NetworkUtils
import v6.ValueHolder
import io.paperdb.Paper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ui.MessageUtils
import network.ResponseParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.dialogs.AppState
import app.util.checkForUpdate
import app.util.parseUser
import app.util.showToast

/**
 * type is fixed at construction and selects the branch: 1 bumper schemes, 2 drawer mappings, 3
 * notification topics, 4 notification count, 5 user banners, 6 user profile, while 0 and any other
 * value parse a Status. Each request kind needs its own instance, as with the
 * HomeCallback(activity, 5) created inside the type-6 branch.
 */
class HomeCallback(val activity: NewHomeActivity, val type: Int) : Callback<Any?> {
    /**
     * Retrofit calls this for every HTTP response whatever its status code, and on Android it
     * delivers callbacks on the main thread by default, which lets the branches touch views
     * directly. Branches that use a parsed value skip their work when ResponseParser.parseBody
     * yields null; only type 6 reads response.body() itself.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (type == 0) {
            ResponseParser.parseBody(call, "call", response, "response") as Status?
        } else if (type == 1) {
            val bumberSchemes =
                ResponseParser.parseBody(call, "call", response, "response") as List<Any>?
            bumberSchemes?.run {
                // pageIndex is set to the page count before the adapter exists, so the same number
                // can serve as offscreenPageLimit below. For example, 4 schemes give pageIndex 4,
                // and the pager keeps up to 4 pages alive on each side of the current one, which
                // is all of them; ViewPager raises a limit below 1, as for an empty list, to 1.
                activity.pageIndex = size
                // The adapter's views is set to the parsed list instance itself, and each page
                // gets a BumperSchemesBannerAction bound to the activity.
                val listPagerAdapter =
                    ListPagerAdapter(activity, BumperSchemesBannerAction(activity))
                listPagerAdapter.views = this
                activity.findViewById<ViewPager>(R.id.vpBumperSchemes)!!.adapter = listPagerAdapter
                activity.findViewById<ViewPager>(R.id.vpBumperSchemes).offscreenPageLimit =
                    activity.pageIndex
                // The adapter is assigned before setViewPager, so the dots indicator is attached
                // to a pager that already has its pages; the closing notifyDataSetChanged asks the
                // pager to refresh against the new list.
                activity.findViewById<DotsIndicator>(R.id.indicator).setViewPager(
                    activity.findViewById<ViewPager>(R.id.vpBumperSchemes)
                )
                activity.findViewById<ViewPager>(R.id.vpBumperSchemes)?.adapter?.notifyDataSetChanged()
            }
        } else if (type == 2) {
            val mappings = ResponseParser.parseBody(
                call,
                "call",
                response,
                "response"
            ) as List<HomeDrawerMapping>?
            mappings?.run {
                // Each mapping's ranking picks one drawer header row. Ranking n shows or hides
                // that row, sets its label and stores the label at AppState.placeholders[n - 1],
                // so placeholders must allow index 25. A null ranking, or one outside 1 to 26, is
                // ignored. Mappings are applied in list order, so with duplicate rankings the last
                // one decides both visibility and text.
                if (this.isNotEmpty()) {
                    for (mapping in this) {
                        // Only an isActive() of true shows the row; false or null gives GONE,
                        // which removes the row from the layout rather than leaving a blank gap.
                        val isVisible = if (mapping.isActive() == true) View.VISIBLE else View.GONE
                        // The menu rows live in the navigation view's first header, which is cast
                        // to LinearLayout and looked up again for each mapping.
                        val ll =
                            activity.findViewById<NavigationView>(R.id.navigation_view)
                                .getHeaderView(0) as LinearLayout
                        // For example, a ranking that converts to 5 selects the payout-report row
                        // and writes its label into placeholders[4].
                        when (mapping.getRanking()?.toInt()) {
                            1 -> {
                                // Ranking 1 is the only case that looks its label up through the
                                // activity instead of the header, and it also makes the label the
                                // action bar title. The !! throws if the activity has no support
                                // action bar.
                                ll.findViewById<LinearLayout>(R.id.menu_home).visibility =
                                    isVisible
                                activity.findViewById<TextView>(R.id.menu_home_text).text =
                                    mapping.getViewText()
                                activity.supportActionBar!!.setTitle(mapping.getViewText())
                                AppState.placeholders[0] = mapping.getViewText()
                            }
                            2 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_membership_card).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_membership_card_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[1] = mapping.getViewText()
                            }
                            3 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_moto_xpert).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_moto_xpert_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[2] = mapping.getViewText()
                            }
                            4 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_transaction_history).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_transaction_history_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[3] = mapping.getViewText()
                            }
                            5 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_payout_report).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_payout_report_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[4] = mapping.getViewText()
                            }
                            6 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_balance_check).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_balance_check_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[5] = mapping.getViewText()
                            }
                            7 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_redeem_now).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_redeem_now_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[6] = mapping.getViewText()
                            }
                            8 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_program_scheme).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_program_scheme_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[7] = mapping.getViewText()
                            }
                            9 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_winner_list_ll).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_winner_list_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[8] = mapping.getViewText()
                            }
                            10 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_vech_ref).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_vech_ref_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[9] = mapping.getViewText()
                            }
                            11 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_referral_ll).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_referral_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[10] = mapping.getViewText()
                            }
                            12 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_payment_status_ll).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_payment_status_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[11] = mapping.getViewText()
                            }
                            13 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_dealerInfo_ll).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_dealerInfo_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[12] = mapping.getViewText()
                            }
                            14 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_update_pan).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_update_pan_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[13] = mapping.getViewText()
                            }
                            15 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_update_bank).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_update_bank_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[14] = mapping.getViewText()
                            }
                            16 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_lubricants).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_lubricants_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[15] = mapping.getViewText()
                            }
                            17 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_scheme_ll).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_scheme_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[16] = mapping.getViewText()
                            }
                            18 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_leadership_board_ll).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_leadership_board_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[17] = mapping.getViewText()
                            }
                            19 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_update_insurance).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_update_insurance_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[18] = mapping.getViewText()
                            }
                            20 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_gallery).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_gallery_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[19] = mapping.getViewText()
                            }
                            21 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_profile).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_profile_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[20] = mapping.getViewText()
                            }
                            22 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_quiz).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_quiz_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[21] = mapping.getViewText()
                            }
                            23 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_result).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_result_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[22] = mapping.getViewText()
                            }
                            24 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_support).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_support_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[23] = mapping.getViewText()
                            }
                            25 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_exit).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_exit_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[24] = mapping.getViewText()
                            }
                            26 -> {
                                ll.findViewById<LinearLayout>(R.id.menu_verify_upi).visibility =
                                    isVisible
                                ll.findViewById<TextView>(R.id.menu_verify_upi_text).text =
                                    mapping.getViewText()
                                AppState.placeholders[25] = mapping.getViewText()
                            }
                        }
                    }
                }
            }
        } else if (type == 3) {
            val subscriptions = ResponseParser.parseBody(
                call,
                "call",
                response,
                "response"
            ) as List<NotificationTopic>?
            subscriptions?.run {
                // A subscription is acted on only when its topic is non-empty and its status is
                // non-null: true subscribes this device to the FCM topic and false unsubscribes
                // it. The completion listeners are empty, so nothing here reacts to the outcome of
                // either request.
                for (subscription in this) {
                    if (subscription.getTopic()
                            ?.isNotEmpty() == true && subscription.getStatus() != null
                    ) {
                        val status = subscription.getStatus()!!
                        val topic = subscription.getTopic()!!
                        if (status) {
                            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                                .addOnCompleteListener { }
                        } else {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                                .addOnCompleteListener { }
                        }
                    }
                }
            }
        } else if (type == 4) {
            // The badge text is set only when both the parsed count and
            // activity.notificationCountView are non-null. The empty-string concatenation turns
            // getCount() into text, so a count of 3 shows as "3".
            val count = ResponseParser.parseBody(
                call,
                "call",
                response,
                "response"
            ) as NotificationCount?
            if (count != null && activity.notificationCountView != null) activity.notificationCountView!!.text =
                "" + count.getCount()
        } else if (type == 5) {
            val banners = ResponseParser.parseBody(
                call,
                "call",
                response,
                "response"
            ) as List<BannerDetails>?
            banners?.run {
                // The dialog is built only for a non-empty banner list. counter starts at 0 and
                // url at null, and both are one-element arrays handed to the two arrow listeners
                // and to showBannerAt. Because all three get the same array instances, a change
                // one of them makes to the index or URL is seen by the others. The two listeners
                // differ only in their last argument.
                if (this.isNotEmpty()) {
                    val counter = intArrayOf(0)
                    val url = arrayOf<String?>(null)
                    var builder = AlertDialog.Builder(activity)
                    val layout = activity.layoutInflater.inflate(R.layout.user_banner, null)
                    builder.setView(layout)
                    val alertDialog = builder.create()
                    // With both flags off, Back and taps outside do not dismiss the dialog; the
                    // ivClose listener is the close path this layout offers.
                    alertDialog.setCancelable(false)
                    alertDialog.setCanceledOnTouchOutside(false)
                    val ivClose = layout.findViewById<ImageView>(R.id.ivClose)
                    val ivPrevious = layout.findViewById<ImageView>(R.id.ivPrevious)
                    val ivNext = layout.findViewById<ImageView>(R.id.ivNext)
                    val ivBanner = layout.findViewById<ImageView>(R.id.ivBanner)
                    ivPrevious.setOnClickListener(
                        BannerCounterClickListener(
                            counter,
                            this,
                            url,
                            activity,
                            ivBanner,
                            ivPrevious,
                            ivNext,
                            0
                        )
                    )
                    ivNext.setOnClickListener(
                        BannerCounterClickListener(
                            counter,
                            this,
                            url,
                            activity,
                            ivBanner,
                            ivPrevious,
                            ivNext,
                            1
                        )
                    )
                    ivClose.setOnClickListener(DialogCancelClickListener(alertDialog, 5))
                    // showBannerAt gets the same shared arrays and views as the listeners and runs
                    // before alertDialog.show().
                    NewHomeActivity.showBannerAt(
                        this,
                        counter,
                        url,
                        activity,
                        ivBanner,
                        ivPrevious,
                        ivNext
                    )
                    alertDialog.show()
                }
            }
        } else if (type == 6) {
            // Retrofit leaves body() null for non-2xx responses, so such a response, like an empty
            // body, takes the else branch with a toast.
            val userModal = response.body() as EnUser?
            if (userModal != null) {
                val user = parseUser(userModal.userData)
                // This block runs only while firstRun or isLoading is set, and it clears both at
                // its end, so it runs again only if something sets a flag again. The FCM token
                // result goes to CallbackHandler(activity, 1). Without a network the banner
                // request is replaced by a toast, while fetchBannerList runs in both cases.
                if (AppState.firstRun || AppState.isLoading) {
                    FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(CallbackHandler(activity, 1))
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        showToast(
                            activity,
                            R.string.error_network
                        )
                    } else {
                        // The banner response comes back into this class's type-5 branch, since
                        // the callback is built with type 5.
                        CommonUtils.showProgress(activity)
                        (ApiClient.getService().getUserBanners() as Call<Any?>).enqueue(
                            HomeCallback(activity, 5)
                        )
                    }
                    activity.fetchBannerList()
                    AppState.isLoading = false
                    AppState.firstRun = false
                }
                // The logged-in flag and the parsed user, under the key "user" in Paper's default
                // book, are stored before any of the checks below. The user stays persisted even
                // when the registration redirect ends handling.
                ValueHolder(activity, 27).setLoggedIn(true)
                Paper.book().write("user", user)
                // An update check runs only when the server sent a non-empty app version.
                if (user.getAppVersion()
                        ?.isNotEmpty() == true
                ) checkForUpdate(activity, user.getAppVersion())
                activity.bindUserDetails(user)
                val checkRegistrationStatus = user.getCheckWorkshopDetails()
                // res is true only for a value that is non-null, non-empty and not the text "null"
                // in any case. For example, null, "", "null" and "NULL" all give false and can
                // trigger the redirect, while "done" gives true.
                val res = checkRegistrationStatus != null
                        && !checkRegistrationStatus.equals("null", ignoreCase = true)
                        && checkRegistrationStatus.isNotEmpty()
                // retryCount stops the redirect to workshop details from happening more than once.
                // Handling stops after finish(), so the checks below do not run.
                if (!res && activity.retryCount < 1) {
                    activity.retryCount++
                    val intent =
                        Intent(activity, WorkShopDetailsActivity::class.java)
                    // finishAffinity also closes the activities below this one in the task that
                    // share its affinity, so Back from the workshop screen does not return to
                    // them. The progress dialog is hidden here because the return skips the one at
                    // the end of this branch.
                    activity.startActivity(intent)
                    activity.finish()
                    activity.finishAffinity()
                    CommonUtils.hideProgressDialog()
                    return
                }
                // check here for birthday
                val birthDate = user.getBirthDay()
                if (birthDate != null && birthDate.isNotEmpty() && birthDate != "null") {
                    // lastIndex is incremented after the date check whether or not the date
                    // matched. Once it reaches 1, later type-6 responses to this activity skip the
                    // birthday comparison.
                    if (activity.lastIndex < 1) {
                        // The birthday is compared by month and day only. For example, "1990-05-14
                        // 10:00:00" splits on spaces into tokens[0] "1990-05-14", and the limited
                        // split gives ["1990", "05-14"]. dob[1] "05-14" then matches a currentDate
                        // of "05-14" in the MM-dd format.
                        val currentDate =
                            SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date())
                        val tokens = birthDate.split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        val dob = tokens[0].split("-".toRegex(), limit = 2)
                            .toTypedArray()
                        if (dob[1].equals(currentDate, ignoreCase = true)) {
                            val builder = AlertDialog.Builder(activity)
                            val layout =
                                activity.layoutInflater.inflate(R.layout.birthday_banner, null)
                            builder.setView(layout)
                            val mAlertDialog = builder.create()
                            mAlertDialog.setCancelable(false)
                            mAlertDialog.setCanceledOnTouchOutside(false)
                            val tvBannerUserName = layout.findViewById<TextView>(R.id.bannerUserName)
                            // The greeting uses activity.user, not the user parsed above. When
                            // that is null, the label keeps the text from the layout.
                            val hUser = activity.user
                            if (hUser != null) tvBannerUserName.text =
                                activity.getString(R.string.dear) + " " + hUser.getFirstName() + ","
                            layout.findViewById<ImageView>(R.id.tvClose)
                                .setOnClickListener(
                                    DialogCancelClickListener(mAlertDialog, 4)
                                )
                            mAlertDialog.show()
                        }
                        activity.lastIndex++
                    }
                }
                // check here for concurrent login
                if (user.getDeviceId()?.isNotEmpty() == true) {
                    // From Android 10 (API 29) the ANDROID_ID setting is used. Below that, the
                    // TelephonyManager device ID is used, falling back to ANDROID_ID when it is
                    // null.
                    val deviceId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Settings.Secure.getString(
                            activity.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    } else {
                        val tM = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        if (tM.deviceId != null) tM.deviceId else Settings.Secure.getString(
                            activity.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    }
                    // The alert shows only when the local ID differs from the one the server holds
                    // and selectedTab is still below 1. The increment limits it to once per
                    // activity while selectedTab stays at 1 or more. Its button uses
                    // LocationDialogClickListener code 3, and cancelling runs
                    // ActivityCancelListener code 3.
                    if (deviceId != user.getDeviceId() && activity.selectedTab < 1) {
                        activity.selectedTab++
                        val builder =
                            AlertDialog.Builder(activity, R.style.customAlertDialogTheme)
                        builder.setMessage(R.string.concurrent_login_alert)
                        builder.setPositiveButton(
                            R.string.click_to_continue,
                            LocationDialogClickListener(
                                activity,
                                3
                            )
                        )
                        // When the geo-address prompt below is built, it reassigns
                        // activity.alertDialog. The field then holds that later dialog while this
                        // one can still be showing.
                        activity.alertDialog = builder.create()
                        activity.alertDialog.setOnCancelListener(
                            ActivityCancelListener(activity, 3)
                        )
                        activity.alertDialog.show()
                    }
                }
                // check here for geoAddress
                val geoAddress = user.getGeoAddress()
                // Returning here skips the CommonUtils.hideProgressDialog() call at the end of this branch, so on this path
                // CommonUtils.hideProgressDialog() runs exactly once. Only users with an empty or null geo address go on to
                // the prompt below.
                if (geoAddress != null && geoAddress.isNotEmpty()) {
                    CommonUtils.hideProgressDialog()
                    return
                }
                // Any exception while building or showing the prompt is swallowed. Execution then
                // continues to the CommonUtils.hideProgressDialog() call at the end of this branch.
                try {
                    // The builder is non-cancelable, so the button, wired to
                    // LocationDialogClickListener code 1, is the only way this prompt offers to
                    // close.
                    val builder =
                        AlertDialog.Builder(activity)
                    builder.setMessage(
                        activity.getString(R.string.geo_address_not_available)
                    )
                    builder.setPositiveButton(
                        R.string.click_to_continue,
                        LocationDialogClickListener(
                            activity,
                            1
                        )
                    )
                    builder.setCancelable(false)
                    activity.alertDialog = builder.create()
                    activity.alertDialog.show()
                } catch (e: Exception) {
                }
            } else {
                MessageUtils.showToastMessage(
                    activity,
                    activity.getString(R.string.error_problem_occured)
                )
            }
            // This is reached after a null body and after the geo-address prompt path, including a
            // swallowed exception. The registration redirect and a present geo address hide the
            // progress dialog on their own paths before returning.
            CommonUtils.hideProgressDialog()
        } else {
            val status = ResponseParser.parseBody(call, "call", response, "response") as Status?
            status?.run {
                code == "200"
            }
        }
    }

    /**
     * Every failure shows a toast and calls CommonUtils.hideProgressDialog(). Types 2 and 3 use the something_went_wrong
     * text, and all other types use error_problem_occured.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        if (type == 0) {
            CommonUtils.hideProgressDialog()
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.error_problem_occured)
            )
        } else if (type == 1) {
            CommonUtils.hideProgressDialog()
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.error_problem_occured)
            )
        } else if (type == 2) {
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.something_went_wrong)
            )
            CommonUtils.hideProgressDialog()
        } else if (type == 3) {
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.something_went_wrong)
            )
            CommonUtils.hideProgressDialog()
        } else if (type == 4) {
            CommonUtils.hideProgressDialog()
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.error_problem_occured)
            )
        } else if (type == 5) {
            CommonUtils.hideProgressDialog()
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.error_problem_occured)
            )
        } else if (type == 6) {
            CommonUtils.hideProgressDialog()
            MessageUtils.showToastMessage(
                activity,
                activity.getString(R.string.error_problem_occured)
            )
        } else {
            // Type values outside 0 to 6 land here and use the showToast helper with the resource
            // ID, instead of MessageUtils with the resolved string.
            CommonUtils.hideProgressDialog()
            showToast(activity, R.string.error_problem_occured)
        }
    }
}
