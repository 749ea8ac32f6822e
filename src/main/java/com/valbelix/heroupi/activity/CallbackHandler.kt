/*
 * Routes Retrofit results, Play services task completions and SearchView text for many screens
 * through one object, choosing what to do from the integer kind fixed at construction and casting
 * host to the type that kind expects. onFailure dismisses the progress dialog and reports an
 * error, while onResponse casts the body to the model that screen expects and fills adapters,
 * labels and visibility; kinds 23 and up are handed to private show helpers. onComplete either
 * sends a notification token to the server or resumes a coroutine continuation, and the two query
 * callbacks pass text to an adapter filter. The only state is host and kind, so one instance
 * serves exactly one screen, and its callbacks share nothing beyond those two values.
 */
package com.valbelix.heroupi.activity

import app.adapters.CustomerAdapter
import app.adapters.DataListAdapter
import app.adapters.GiftVoucherAdapter
import app.adapters.LoyaltyListAdapter
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import callbacks.SilentCallback
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.AllLubricantData
import com.valbelix.loyaltylibrary.modal.CoinSchemeWinner
import com.valbelix.loyaltylibrary.modal.EnUser
import com.valbelix.loyaltylibrary.modal.GoldenTicket
import com.valbelix.loyaltylibrary.modal.LoginDetails
import com.valbelix.loyaltylibrary.modal.MileStoneData
import com.valbelix.loyaltylibrary.modal.Profile
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion
import com.valbelix.loyaltylibrary.modal.Status
import com.valbelix.loyaltylibrary.modal.VehicleRefTechnician
import com.valbelix.loyaltylibrary.modal.VehSummaryReport
import app.dialogs.AppState
import databinding.EmptyStateBinding
import databinding.ListViewBinding
import app.fragments.PerformanceFragment
import app.fragments.PointsSummaryFragment
import app.fragments.ProfileFragment
import app.fragments.QuestionsDialog
import app.fragments.ReferralSummaryFragment
import app.fragments.TransactionHistoryFragment
import app.fragments.WinnerFragment
import app.fragments.WinnerGridAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.paperdb.Paper
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import network.NetworkUtils
import app.payout.PayoutAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import androidx.appcompat.widget.SearchView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import ui.MessageUtils
import app.util.saveUserData
import app.util.showToast

/**
 * One callback class serves many screens. `kind` picks the branch, and `host` must be the exact
 * type that branch casts to, or the cast throws ClassCastException. Numbers mean different things
 * per method: in onFailure and onResponse 0..26 are screens and any other value is WinnerFragment;
 * in onComplete only 0 and 1 are screens and every other value treats host as
 * kotlinx.coroutines.CancellableContinuation. Throughout, CommonUtils.showProgress is called just before a request is enqueued, and CommonUtils.hideProgressDialog
 * runs in the result branches.
 */
class CallbackHandler<T>(val host: Any, val kind: Int) : Callback<T>, OnCompleteListener<T>,
    SearchView.OnQueryTextListener {
    /**
     * Fixes kind at 0, which means FeedbackActivity in onFailure, onResponse and filter. In
     * onComplete, kind 0 casts host to NewHomeActivity instead, so an instance built this way fits
     * only the Retrofit and search paths.
     */
    constructor(activity: FeedbackActivity) : this(activity, 0)

    /**
     * Each branch casts host for its own kind and reports a generic error, and every branch calls
     * CommonUtils.hideProgressDialog, though the order against the message differs. The redeem
     * screens (kinds 0, 2 and 11) also turn btnRedeem back on.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                // Kinds 0, 2 and 11 have the same shape: a short toast, dismissing progress, then
                // re-enabling btnRedeem. The matching onResponse branches re-enable it for every
                // non-200 or null-body result as well.
                val activity = host as BankTransferActivity
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                CommonUtils.hideProgressDialog()
                activity.findViewById<Button>(R.id.btnRedeem).isEnabled = true
            }
            1 -> {
                CommonUtils.hideProgressDialog()
                // The alert branches (1, 8, 13, 17, 18, 22, 23, 25 and 26) always dismiss the
                // progress dialog before building the alert.
                val activity = host as BumperWinnerActivity
                CommonUtils.showAlertDialog(
                    activity,
                    activity.getString(R.string.lbl_bumper_winner),
                    activity.getString(R.string.error_problem_occured)
                )
            }
            2 -> {
                val activity = host as CashCardActivity
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                CommonUtils.hideProgressDialog()
                activity.findViewById<Button>(R.id.btnRedeem).isEnabled = true
            }
            3 -> {
                CommonUtils.hideProgressDialog()
                val activity = host as DealerInfoActivity
                MessageUtils.showMessage(activity, activity.getString(R.string.error_problem_occured))
            }
            4 -> {
                // host is cast once inside the argument list, and because host is a val of this
                // class Kotlin smart-casts it for the following getString call, so the second use
                // needs no cast of its own.
                MessageUtils.showMessage(
                    host as FeedbackActivity,
                    host.getString(R.string.something_went_wrong)
                )
                CommonUtils.hideProgressDialog()
            }
            5 -> {
                val activity = host as GeoTaggingActivity
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                CommonUtils.hideProgressDialog()
            }
            6 -> {
                val activity = host as GiftCategoryActivity
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                // showNoData is the same call onResponse kind 6 makes for a null or empty list, so
                // a failed request and an empty reply leave the screen in the same state.
                activity.showNoData()
            }
            7 -> {
                val activity = host as GiftVouchersActivity
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                // showNoDataView matches the empty branch of onResponse kind 7, so failure and an
                // empty voucher list look identical.
                activity.showNoDataView()
            }
            8 -> {
                CommonUtils.hideProgressDialog()
                val activity = host as GoldenTicketsActivity
                CommonUtils.showAlertDialog(
                    activity,
                    activity.getString(R.string.lbl_golden_ticket),
                    activity.getString(R.string.error_problem_occured)
                )
            }
            9 -> {
                MessageUtils.showMessage(
                    host as MileStoneActivity,
                    host.getString(R.string.something_went_wrong)
                )
                CommonUtils.hideProgressDialog()
            }
            10 -> {
                CommonUtils.hideProgressDialog()
                MessageUtils.showMessage(
                    host as MyResultsActivity,
                    host.getString(R.string.error_problem_occured)
                )
            }
            11 -> {
                val activity = host as PaytmTransferActivity
                Toast.makeText(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                CommonUtils.hideProgressDialog()
                activity.findViewById<Button>(R.id.btnRedeem).isEnabled = true
            }
            12 -> {
                val activity = host as RedemptionHistoryActivity
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                // Hides the history table and shows tvNoData, the same two visibility changes as
                // the empty branch of onResponse kind 12.
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView).visibility =
                    View.GONE
                activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
            }
            13 -> {
                CommonUtils.hideProgressDialog()
                val activity = host as RewardsActivity
                CommonUtils.showAlertDialog(
                    activity,
                    activity.getString(R.string.lbl_golden_ticket),
                    activity.getString(R.string.error_problem_occured)
                )
            }
            14 -> {
                val activity = host as SchemeActivity
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                // showEmptyState is also what onResponse kind 14 uses for a null, empty or fully
                // expired list, and for a scheme without endDate.
                activity.showEmptyState()
            }
            15 -> {
                MessageUtils.showMessage(
                    host as SchemeDetailsActivity,
                    host.getString(R.string.something_went_wrong)
                )
                CommonUtils.hideProgressDialog()
            }
            16 -> {
                val activity = host as SchemeTransactionActivity
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                activity.showEmptyState()
            }
            17 -> {
                CommonUtils.hideProgressDialog()
                val activity = host as ScratchAndWinActivity
                CommonUtils.showAlertDialog(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    activity.getString(R.string.error_problem_occured)
                )
                // updateEmptyView runs only on failure. The success branch of kind 17 sets
                // rcvScratchAndWin and tvNoDataScratch visibility directly instead.
                activity.updateEmptyView()
            }
            18 -> {
                CommonUtils.hideProgressDialog()
                val activity = host as ScratchCardDetailActivity
                CommonUtils.showAlertDialog(
                    activity,
                    activity.getString(R.string.something_went_wrong),
                    activity.getString(R.string.error_problem_occured)
                )
            }
            19 -> {
                CommonUtils.hideProgressDialog()
                val activity = host as SplashActivity
                var str: String? = null
                // An IOException (no connection, timeout and the like) shows error_network.
                // Otherwise a Retrofit HttpException with code 401 selects
                // error_invalid_credentails and anything else falls back to error_problem_occured.
                // Example: HttpException with code 500 leaves str null after the 401 test, so the
                // generic text is shown.
                if (t is IOException) {
                    MessageUtils.showMessage(
                        activity,
                        activity.getString(R.string.error_network)
                    )
                } else {
                    if (t is HttpException && t.code() == 401) {
                        str = activity.getString(R.string.error_invalid_credentails)
                    }
                    if (str == null) {
                        str = activity.getString(R.string.error_problem_occured)
                    }
                    MessageUtils.showMessage(activity, str)
                }
                // The splash screen is finished on every failure path, after the message has been
                // requested.
                activity.finish()
            }
            // Kind 20 has no screen to update; failure only dismisses the progress dialog, and its
            // onResponse branch does the same.
            20 -> CommonUtils.hideProgressDialog()
            21 -> {
                CommonUtils.hideProgressDialog()
                val fragment = host as PerformanceFragment
                // Fragment.getString needs an attached fragment and throws IllegalStateException
                // otherwise. Kind 26 below checks activity first, but this branch and the other
                // fragment branches do not.
                MessageUtils.showMessage(
                    fragment.context,
                    fragment.getString(R.string.error_problem_occured)
                )
            }
            22 -> {
                CommonUtils.hideProgressDialog()
                val fragment = host as PointsSummaryFragment
                CommonUtils.showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.lbl_profile),
                    fragment.getString(R.string.error_problem_occured)
                )
            }
            23 -> {
                CommonUtils.hideProgressDialog()
                val fragment = host as ProfileFragment
                CommonUtils.showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.lbl_profile),
                    fragment.getString(R.string.error_problem_occured)
                )
            }
            24 -> {
                CommonUtils.hideProgressDialog()
                val f = host as QuestionsDialog
                Toast.makeText(f.context, f.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show()
                // answered goes back to false, the same value showSpinWheelReward sets for a null
                // body, whereas a successful rotation sets it to true.
                f.answered = false
            }

            25 -> {
                CommonUtils.hideProgressDialog()
                val fragment = host as ReferralSummaryFragment
                CommonUtils.showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.lbl_referral),
                    fragment.getString(R.string.error_problem_occured)
                )
            }
            26 -> {
                CommonUtils.hideProgressDialog()
                val fragment = host as TransactionHistoryFragment
                // A detached fragment has a null activity; the check keeps requireContext from
                // throwing when the response arrives after the fragment has left.
                if (fragment.activity != null) {
                    CommonUtils.showAlertDialog(
                        fragment.activity,
                        fragment.requireContext().getString(R.string.lbl_transaction_history),
                        fragment.requireContext().getString(R.string.error_problem_occured)
                    )
                }
            }
            else -> {
                CommonUtils.hideProgressDialog()
                // Any kind outside 0..26 reaches this branch. fragment.context is passed on as is
                // and may be null once the fragment is detached.
                val fragment = host as WinnerFragment
                MessageUtils.showMessage(
                    fragment.context,
                    fragment.getString(R.string.error_problem_occured)
                )
            }
        }
    }

    /**
     * Retrofit calls this for every HTTP status, and body() is null for non-2xx replies as well as
     * for empty ones. Each branch therefore treats a null body as failure or no data before
     * casting it to its model.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val status = response.body() as Status?
                if (status != null) {
                    // code is compared as text, so only the exact string "200" counts as success.
                    // Any other code shows status.message in a toast and then re-enables
                    // btnRedeem.
                    if (status.code == "200") {
                        val activity = host as BankTransferActivity
                        // The dialog is built only while the activity is not finishing. Either way
                        // the early return below skips the btnRedeem re-enable at the end of this
                        // branch.
                        if (!activity.isFinishing) {
                            val message = status.message
                            val builder = AlertDialog.Builder(activity)
                            val view = activity.layoutInflater.inflate(R.layout.user_dialogue_banner, null)
                            builder.setView(view)
                            val dialog = builder.create()
                            dialog.setCancelable(false)
                            // On the platform Dialog, calling setCanceledOnTouchOutside(true)
                            // after setCancelable(false) makes the dialog cancelable again.
                            // Tapping outside therefore cancels it and reaches the cancel listener
                            // set below.
                            dialog.setCanceledOnTouchOutside(true)
                            val textView = view.findViewById<TextView>(R.id.tvMessage)
                            textView.text = message
                            view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                                DialogCancelClickListener(dialog, 0)
                            )
                            // The close icon and the dialog cancel listener are separate listener
                            // classes, each taking its own small kind number. Those numbers belong
                            // to those classes, not to this class's kind.
                            dialog.setOnCancelListener(ActivityCancelListener(activity, 0))
                            dialog.show()
                        }
                        return
                    }
                    Toast.makeText(
                        host as BankTransferActivity,
                        status.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val activity = host as BankTransferActivity
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                (host as BankTransferActivity).findViewById<Button>(R.id.btnRedeem).isEnabled = true
            }
            1 -> {
                val tickets = response.body() as List<Any?>?
                val activity = host as BumperWinnerActivity
                // Only the first ticket's millisToFinish decides the layout. Zero or less hides
                // rlTimer and lists every ticket; a positive value shows the formatted dtShow and
                // starts a countdown without showing the list. Example: millis 0 fills
                // rcvBumperWinner, while millis 5000 starts a five-second timer.
                if (!tickets.isNullOrEmpty()) {
                    // The first element is cast to GoldenTicket, so a body holding any other
                    // element type throws ClassCastException here.
                    val item = tickets[0] as GoldenTicket
                    val millis = item.millisToFinish
                    val timerLayout = activity.findViewById<RelativeLayout>(R.id.rlTimer)
                    if (millis <= 0L) {
                        timerLayout.visibility = View.GONE
                        val adapter = LoyaltyListAdapter(0)
                        adapter.setItems(tickets)
                        activity.findViewById<LinearLayout>(R.id.llRcv).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                        activity.findViewById<RecyclerView>(R.id.rcvBumperWinner).layoutManager =
                            LinearLayoutManager(activity)
                        activity.findViewById<RecyclerView>(R.id.rcvBumperWinner).adapter =
                            adapter
                        adapter.notifyDataSetChanged()
                    } else {
                        val tvWinnerDate = activity.findViewById<TextView>(R.id.tvWinnerDate)
                        val dtShow = item.dtShow
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val sdf2 = SimpleDateFormat("dd-MM-yyyy")
                        var formattedDate = ""
                        try {
                            // dtShow is parsed as yyyy-MM-dd HH:mm:ss and rewritten as dd-MM-yyyy,
                            // both in the default locale. Any parse failure, including a null
                            // dtShow, is swallowed and leaves tvWinnerDate empty.
                            formattedDate = sdf2.format(sdf.parse(dtShow))
                        } catch (e: Exception) {
                        }
                        tvWinnerDate.text = formattedDate
                        // ActivityCountDownTimer receives the remaining millis and this activity.
                        // rcvBumperWinner is not populated in this path.
                        ActivityCountDownTimer(millis, activity).start()
                        timerLayout.visibility = View.VISIBLE
                    }
                } else {
                    activity.findViewById<LinearLayout>(R.id.llRcv).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                }
                // Runs after every path of kind 1, whether or not the list was empty.
                CommonUtils.hideProgressDialog()
            }
            2 -> {
                val status = response.body() as Status?
                if (status != null) {
                    if (status.code == "200") {
                        val activity = host as CashCardActivity
                        val message = status.message
                        val builder = AlertDialog.Builder(activity)
                        val view = activity.layoutInflater.inflate(R.layout.user_dialogue_banner, null)
                        builder.setView(view)
                        val dialog = builder.create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(true)
                        val textView = view.findViewById<TextView>(R.id.tvMessage)
                        textView.text = message
                        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                            DialogCancelClickListener(dialog, 1)
                        )
                        dialog.setOnCancelListener(ActivityCancelListener(activity, 1))
                        dialog.show()
                        return
                    }
                    Toast.makeText(
                        host as CashCardActivity,
                        status.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val activity = host as CashCardActivity
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                (host as CashCardActivity).findViewById<Button>(R.id.btnRedeem).isEnabled = true
            }
            3 -> {
                if (response.body() != null) {
                    // Only a non-null body stores the user data and starts the getTechnicians
                    // request with argument "0", handled by DealerInfoCallback kind 0. Retrofit
                    // delivers results on the main thread, so the spinner listener set next is in
                    // place before that reply is handled.
                    saveUserData((response.body() as EnUser).userData)
                    val activity = host as DealerInfoActivity
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().getTechnicians("0").enqueue(DealerInfoCallback(activity, 0) as Callback<List<VehicleRefTechnician>>)
                    activity.spinner.onItemSelectedListener = DealerSelectedListener(activity)
                }
                CommonUtils.hideProgressDialog()
            }
            4 -> {
                val list4 = response.body() as List<Any?>?
                val activity = host as FeedbackActivity
                if (list4 == null || list4.isEmpty()) {
                    val view = activity.findViewById<RecyclerView>(R.id.rcvFeedbackList)
                    view.visibility = View.GONE
                    val textView = activity.findViewById<TextView>(R.id.tvNoData)
                    textView.visibility = View.VISIBLE
                } else {
                    val view = activity.findViewById<RecyclerView>(R.id.rcvFeedbackList)
                    view.visibility = View.VISIBLE
                    val textView = activity.findViewById<TextView>(R.id.tvNoData)
                    textView.visibility = View.GONE
                    activity.findViewById<RecyclerView>(R.id.rcvFeedbackList).layoutManager =
                        LinearLayoutManager(activity)
                    activity.findViewById<RecyclerView>(R.id.rcvFeedbackList).adapter =
                        activity.feedbackAdapter
                    // The feedback adapter gets the same list as items and filteredItems, so it
                    // starts with every entry shown and filter kind 0 has the full list to narrow
                    // from.
                    activity.feedbackAdapter.items = list4
                    val adapter = activity.feedbackAdapter
                    adapter.filteredItems = list4
                    adapter.notifyDataSetChanged()
                }
            }
            5 -> {
                val status5 = response.body() as Status?
                val activity = host as GeoTaggingActivity
                if (status5 != null) {
                    // Only "200" leaves the screen: finish and finishAffinity close this task's
                    // activities before NewHomeActivity starts. "400" shows the server message,
                    // and any other code produces no message at all.
                    if (status5.code == "200") {
                        Toast.makeText(
                            activity,
                            status5.message!!,
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.finish()
                        activity.finishAffinity()
                        activity.startActivity(Intent(activity, NewHomeActivity::class.java))
                    } else {
                        if (status5.code == "400") {
                            Toast.makeText(
                                activity,
                                status5.message!!,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            6 -> {
                val list3 = response.body() as List<Any?>?
                val activity = host as GiftCategoryActivity
                if (list3 != null && list3.isNotEmpty()) {
                    // The category list is written to Paper's default book under the key
                    // "CATEGORY", replacing any earlier value, before the grid is filled.
                    Paper.book().write("CATEGORY", list3)
                    val adapter = PayoutAdapter(PayoutPickerCallback(activity))
                    MessageUtils.setVisible(
                        activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction),
                        true
                    )
                    MessageUtils.setVisible(
                        activity.findViewById<TextView>(R.id.tvNoData),
                        false
                    )
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction).layoutManager =
                        GridLayoutManager(activity, 2)
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction).adapter =
                        adapter
                    adapter.payouts = list3
                    adapter.notifyDataSetChanged()
                } else {
                    activity.showNoData()
                }
            }
            7 -> {
                val vouchers = response.body() as List<Any?>?
                val activity = host as GiftVouchersActivity
                if (vouchers != null && vouchers.isNotEmpty()) {
                    val adapter = GiftVoucherAdapter(SetToAdapterAdapterLambda(activity))
                    MessageUtils.setVisible(
                        activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction),
                        true
                    )
                    MessageUtils.setVisible(
                        activity.findViewById<TextView>(R.id.tvNoData),
                        false
                    )
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction).layoutManager =
                        GridLayoutManager(activity, 2)
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction).adapter =
                        adapter
                    adapter.items = vouchers
                    // The balance is read from the activity's payoutAmount when the response
                    // arrives, not when the request was made.
                    adapter.balance = activity.payoutAmount
                    adapter.notifyDataSetChanged()
                } else {
                    activity.showNoDataView()
                }
            }
            8 -> {
                val list2 = response.body() as List<Any?>?
                val activity = host as GoldenTicketsActivity
                val adapter = LoyaltyListAdapter(1)
                // orEmpty turns a null body into an empty list, so kind 8 always shows
                // rcvGoldenTicket and hides tvNoData, even when nothing came back.
                adapter.setItems(list2.orEmpty())
                activity.findViewById<RecyclerView>(R.id.rcvGoldenTicket).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                activity.findViewById<RecyclerView>(R.id.rcvGoldenTicket).layoutManager =
                    LinearLayoutManager(activity)
                activity.findViewById<RecyclerView>(R.id.rcvGoldenTicket).adapter =
                    adapter
                adapter.notifyDataSetChanged()
                CommonUtils.hideProgressDialog()
            }
            9 -> {
                val list = response.body() as List<MileStoneData?>?
                if (list != null) {
                    val activity = host as MileStoneActivity
                    val adapter = LoyaltyListAdapter(2)
                    adapter.setItems(list)
                    // llMilestone starts hidden and is shown only for a non-empty list. The first
                    // entry supplies tvCurrent and tvNext, so a null first element throws at the
                    // !! operator.
                    activity.findViewById<LinearLayout>(R.id.llMilestone).visibility = View.GONE
                    if (!list.isEmpty()) {
                        activity.findViewById<LinearLayout>(R.id.llMilestone).visibility = View.VISIBLE
                        activity.findViewById<RecyclerView>(R.id.rcvMilestone).layoutManager =
                            LinearLayoutManager(activity)
                        activity.findViewById<RecyclerView>(R.id.rcvMilestone).adapter =
                            adapter
                        adapter.notifyDataSetChanged()
                        activity.findViewById<TextView>(R.id.tvCurrent).text =
                            list[0]!!.milestoneCurrent
                        activity.findViewById<TextView>(R.id.tvNext).text =
                            list[0]!!.milestoneNext
                        // The second recycler gets the same list through a separate adapter built
                        // with mode 3, so the milestone list and the progress list always show the
                        // same entries.
                        val adapter2 = LoyaltyListAdapter(3)
                        adapter2.setItems(list)
                        activity.findViewById<LinearLayout>(R.id.llMileStoneProgress).visibility =
                            View.GONE
                        if (list.isNotEmpty()) {
                            activity.findViewById<LinearLayout>(R.id.llMileStoneProgress).visibility =
                                View.VISIBLE
                            activity.findViewById<RecyclerView>(R.id.rcvMilestoneProgress).layoutManager =
                                LinearLayoutManager(activity)
                            activity.findViewById<RecyclerView>(R.id.rcvMilestoneProgress).adapter =
                                adapter2
                            adapter2.notifyDataSetChanged()
                        }
                    }
                }
            }
            10 -> {
                val results = response.body() as List<Any?>?
                if (results != null && results.isNotEmpty()) {
                    val activity = host as MyResultsActivity
                    if (!results.isEmpty()) {
                        // The first result's resultRank is tested against "0" with equals. On a
                        // match, the list is hidden and ivRAsoon is shown instead.
                        if ((results[0] as com.valbelix.loyaltylibrary.modal.Result).resultRank.equals(
                                "0",
                                false
                            )
                        ) {
                            // With a rank of "0" the results list is hidden and ll_result gets the
                            // bg_myresults background. The progress dialog is still dismissed
                            // after the outer if.
                            activity.findViewById<RecyclerView>(R.id.rcvResults).visibility = View.GONE
                            activity.findViewById<ImageView>(R.id.ivRAsoon).visibility = View.VISIBLE
                            activity.findViewById<LinearLayout>(R.id.ll_result).background =
                                activity.resources.getDrawable(R.drawable.bg_myresults)
                        } else {
                            val request = Glide.with(activity)
                                .load("https://loyalty.example/portal/img/quizbckbanner.png")
                            // The banner loads into ImageLoadListener kind 1, and only when
                            // results are listed.
                            request.into(ImageLoadListener(activity, 1))
                            activity.findViewById<RecyclerView>(R.id.rcvResults).visibility = View.VISIBLE
                            activity.findViewById<ImageView>(R.id.ivRAsoon).visibility = View.GONE
                            val adapter = LoyaltyListAdapter(6)
                            adapter.setItems(results)
                            activity.findViewById<RecyclerView>(R.id.rcvResults).visibility = View.VISIBLE
                            activity.findViewById<RecyclerView>(R.id.rcvResults).layoutManager =
                                LinearLayoutManager(activity)
                            activity.findViewById<RecyclerView>(R.id.rcvResults).adapter = adapter
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                CommonUtils.hideProgressDialog()
            }
            11 -> {
                val status3 = response.body() as Status?
                val msg2: String
                if (status3 != null) {
                    if (status3.code == "200") {
                        val activity = host as PaytmTransferActivity
                        val message2 = status3.message
                        val builder = AlertDialog.Builder(activity)
                        val view = activity.layoutInflater.inflate(R.layout.user_dialogue_banner, null)
                        builder.setView(view)
                        val dialog = builder.create()
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(true)
                        val textView = view.findViewById<TextView>(R.id.tvMessage)
                        textView.text = message2
                        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                            DialogCancelClickListener(dialog, 6)
                        )
                        // The success dialog is shown first. A network check then decides whether
                        // getEncryptedUserDetails is requested through SilentCallback; when
                        // offline, only the error_network toast follows.
                        dialog.setOnCancelListener(ActivityCancelListener(activity, 4))
                        dialog.show()
                        val activeNetworkInfo =
                            (activity.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                        // activeNetworkInfo is null when there is no default network. isConnected
                        // then tells a network that exists apart from one that can carry traffic.
                        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                            showToast(
                                activity,
                                R.string.error_network
                            )
                            return
                        }
                        CommonUtils.showProgress(activity)
                        ApiClient.getService().getEncryptedUserDetails().enqueue(SilentCallback())
                        // Both success paths return here, so btnRedeem is re-enabled only for a
                        // non-200 code or a null body.
                        return
                    }
                    // msg2 is assigned on both failure paths, either the server's message or
                    // something_went_wrong, before the single toast below.
                    msg2 = status3.message
                } else {
                    msg2 =
                        (host as PaytmTransferActivity).getString(R.string.something_went_wrong)
                }
                Toast.makeText(
                    host as PaytmTransferActivity,
                    msg2,
                    Toast.LENGTH_SHORT
                ).show()
                (host as PaytmTransferActivity).findViewById<Button>(R.id.btnRedeem).isEnabled = true
            }
            12 -> {
                val list7 = response.body() as List<Any?>?
                val activity = host as RedemptionHistoryActivity
                if (list7 != null && list7.isNotEmpty()) {
                    val adapter = LoyaltyListAdapter(5)
                    MessageUtils.setVisible(
                        activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView),
                        true
                    )
                    MessageUtils.setVisible(
                        activity.findViewById<TextView>(R.id.tvNoData),
                        false
                    )
                    activity.findViewById<RecyclerView>(R.id.rcvRedHistory).layoutManager =
                        LinearLayoutManager(activity)
                    activity.findViewById<RecyclerView>(R.id.rcvRedHistory).adapter =
                        adapter
                    adapter.setItems(list7)
                    adapter.notifyDataSetChanged()
                } else {
                    activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView).visibility =
                        View.GONE
                    activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                }
            }
            13 -> {
                val segment = response.body() as List<Any?>?
                if (segment != null && segment.isNotEmpty()) {
                    val activity = host as RewardsActivity
                    // Rewards other than "Better luck" are amounts, added up into the total.
                    var total = 0L
                    // The cast needs the body to be an actual ArrayList of ScratchAndWinQuestion,
                    // and each element's spinWheelReward is checked for null before use.
                    for (question in segment as ArrayList<ScratchAndWinQuestion>) {
                        if (question.spinWheelReward != null) {
                            val spinWheelReward = question.spinWheelReward!!
                            // The "Better" test is case-sensitive, and toLongOrNull turns text
                            // that is not a number into 0. Example: rewards "10", "Better luck", "
                            // 25 " and "abc" give 10 + 0 + 25 + 0 = 35, because trim lets " 25 "
                            // parse.
                            if (!spinWheelReward.contains("Better", false)) total += spinWheelReward.trim().toLongOrNull() ?: 0L
                        }
                    }
                    // The label is the rs string, a space, then the sum; a total of 35 shows the
                    // rs text followed by " 35".
                    activity.findViewById<TextView>(R.id.tvTotalRewards).text =
                        activity.getString(R.string.rs) + " " + total
                    val adapter = LoyaltyListAdapter(7)
                    adapter.setItems(segment)
                    activity.findViewById<RecyclerView>(R.id.rcvRewards).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
                    activity.findViewById<LinearLayout>(R.id.llTotalRewards).visibility = View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.rcvRewards).layoutManager = GridLayoutManager(activity, 2)
                    activity.findViewById<RecyclerView>(R.id.rcvRewards).adapter = adapter
                    adapter.notifyDataSetChanged()
                }
                CommonUtils.hideProgressDialog()
            }
            14 -> {
                val list8 = response.body() as List<AllLubricantData>?
                val activity = host as SchemeActivity
                if (list8 != null && list8.isNotEmpty()) {
                    for (scheme2 in list8) {
                        val endDate = scheme2.endDate
                        // One scheme with a null or empty endDate ends the whole branch with
                        // invalid_scheme_data. Schemes before it have already been added to
                        // currentSchemes or pastSchemes by then.
                        if (endDate == null || endDate.isEmpty()) {
                            activity.showEmptyState()
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.invalid_scheme_data),
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val parse = format.parse(format.format(Date()))!!
                        val parse2 = format.parse(endDate)
                        // Today is formatted and reparsed as dd/MM/yyyy to drop the time, then
                        // compared with endDate, so a scheme ending today or later counts as
                        // current. Example: an endDate equal to today gives compareTo 0 and goes
                        // to currentSchemes.
                        val isCurrent = parse.compareTo(parse2!!) <= 0
                        if (isCurrent) {
                            // The scheme is appended to the activity's lists, which are not
                            // cleared here, so each response adds to whatever those lists already
                            // hold.
                            activity.currentSchemes!!.add(scheme2)
                        } else {
                            activity.pastSchemes!!.add(scheme2)
                        }
                    }
                    // Only currentSchemes decides what is shown. When every scheme has ended, the
                    // empty state appears even though pastSchemes has entries.
                    if (activity.currentSchemes!!.isNotEmpty()) {
                        activity.showSchemes(activity.currentSchemes!!)
                    } else {
                        activity.showEmptyState()
                    }
                } else {
                    activity.showEmptyState()
                }
            }
            15 -> {
                val scheme = response.body() as List<AllLubricantData?>?
                val activity = host as SchemeDetailsActivity
                if (scheme == null || scheme.isEmpty()) {
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeDetails).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    val targetUpi = scheme[0]!!.targetUpi
                    // targetUpi arrives as text, and the literal "null" is treated like a missing
                    // value: acTvTargetUpi and its divider are shown only for a real, non-empty
                    // value.
                    if (targetUpi != null && targetUpi.isNotEmpty() && targetUpi != "null") {
                        MessageUtils.setVisible(
                            activity.findViewById<AppCompatTextView>(R.id.acTvTargetUpi),
                            true
                        )
                        MessageUtils.setVisible(
                            activity.findViewById<ImageView>(R.id.ivUpiDivider),
                            true
                        )
                    } else {
                        MessageUtils.setVisible(
                            activity.findViewById<AppCompatTextView>(R.id.acTvTargetUpi),
                            false
                        )
                        MessageUtils.setVisible(
                            activity.findViewById<ImageView>(R.id.ivUpiDivider),
                            false
                        )
                    }
                    activity.showSchemeDetails(scheme)
                    val points = scheme[0]!!.points
                    // For points, the literal strings "null" and "0" hide acTvPoints, as an empty
                    // or null value does, so a zero score is never displayed.
                    if (points != null && points.isNotEmpty() && points != "null" && points != "0") {
                        MessageUtils.setVisible(
                            activity.findViewById<AppCompatTextView>(R.id.acTvPoints),
                            true
                        )
                    } else {
                        MessageUtils.setVisible(
                            activity.findViewById<AppCompatTextView>(R.id.acTvPoints),
                            false
                        )
                    }
                    activity.showSchemeDetails(scheme)
                }
            }
            16 -> {
                val list6 = response.body() as List<Any?>?
                val activity = host as SchemeTransactionActivity
                if (list6 != null && list6.isNotEmpty()) {
                    val adapter = LoyaltyListAdapter(9)
                    MessageUtils.setVisible(
                        activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction),
                        true
                    )
                    MessageUtils.setVisible(
                        activity.findViewById<TextView>(R.id.tvNoData),
                        false
                    )
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction).layoutManager =
                        LinearLayoutManager(activity)
                    activity.findViewById<RecyclerView>(R.id.rcvSchemeTransaction).adapter =
                        adapter
                    adapter.setItems(list6)
                    adapter.notifyDataSetChanged()
                } else {
                    activity.showEmptyState()
                }
            }
            17 -> {
                // A null or empty list leaves the previous grid unchanged, though CommonUtils.hideProgressDialog still
                // runs.
                val list5 = response.body() as List<Any?>?
                if (list5 != null && list5.isNotEmpty()) {
                    val activity = host as ScratchAndWinActivity
                    val adapter = activity.adapter
                    adapter.setItems(list5)
                    activity.findViewById<RecyclerView>(R.id.rcvScratchAndWin).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tvNoDataScratch).visibility = View.GONE
                    activity.findViewById<RecyclerView>(R.id.rcvScratchAndWin).layoutManager =
                        GridLayoutManager(activity, 2)
                    // The adapter belongs to the activity and is reused: setItems replaces its
                    // contents, and the same instance is attached again on every response.
                    activity.findViewById<RecyclerView>(R.id.rcvScratchAndWin).adapter =
                        activity.adapter
                    activity.adapter.notifyDataSetChanged()
                }
                CommonUtils.hideProgressDialog()
            }
            18 -> {
                val questions = response.body() as List<ScratchAndWinQuestion?>?
                questions?.isEmpty()
                // Kind 18 only dismisses the progress dialog. ScratchCardDetailActivity is cast
                // and given an alert only in onFailure.
                CommonUtils.hideProgressDialog()
            }
            19 -> {
                val user = response.body() as EnUser?
                val activity = host as SplashActivity
                // A non-null user is stored, marks the session active and opens NewHomeActivity
                // with is_verify set to true. A null body shows an alert, removes the "user" and
                // "JWT TOKEN" keys from Paper and opens WelcomeScreenActivity. The splash screen
                // finishes on both paths.
                if (user != null) {
                    saveUserData(user.userData)
                    AppState.sessionActive = true
                    // sessionActive and sessionExpired are set together as a pair on every
                    // successful login.
                    AppState.sessionExpired = false
                    val intent = Intent(activity, NewHomeActivity::class.java)
                    intent.putExtra("is_verify", true)
                    activity.startActivity(intent)
                } else {
                    CommonUtils.showAlertDialog(
                        activity,
                        activity.getString(R.string.lbl_login),
                        activity.getString(R.string.error_invalid_credentails)
                    )
                    CommonUtils.hideProgressDialog()
                    Paper.book().delete("user")
                    Paper.book().delete("JWT TOKEN")
                    activity.startActivity(Intent(activity, WelcomeScreenActivity::class.java))
                }
                activity.finish()
            }
            20 -> {
                response.body() as Status?
                CommonUtils.hideProgressDialog()
            }
            21 -> {
                val txtResponse =
                    response.body() as String?
                val fragment = host as PerformanceFragment
                CommonUtils.hideProgressDialog()
                // The string body gets a " Coins" suffix. A null body prints as "null Coins"
                // because string templates write null as text, and requireView throws if the
                // fragment has no view by then.
                val textStr = "$txtResponse Coins"
                fragment.requireView().findViewById<TextView>(R.id.no_coins)
                    .text = textStr
            }
            22 -> {
                CommonUtils.hideProgressDialog()
                val vehSummaryReport = response.body() as VehSummaryReport?
                if (vehSummaryReport != null) {
                    val fragment = host as PointsSummaryFragment
                    // Nineteen report values are written through
                    // PointsSummaryFragment.setIntOrZero, one TextView each. A null report leaves
                    // every view unchanged, although the progress dialog was already dismissed
                    // above.
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.closed, fragment.tvAccumulatedBasic)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.converted, fragment.tvAccumulatedBonus)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.total, fragment.tvBalanceBasic)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.submttedToDealer, fragment.tvBalanceBonus)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeAccumulatedBasic, fragment.tvRedeemedBasic)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeAccumulatedBonus, fragment.tvAccumulatedTotal2)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeAccumulatedTotal, fragment.tvRedeemedBonus)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeRedeemedBasic, fragment.tvClosedEnq)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeRedeemedBonus, fragment.tvConvertedEnq)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeRedeemedTotal, fragment.tvRedeemedTotal)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeBalanceBasic, fragment.tvAccumulatedTotal)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeBalanceBonus, fragment.tvBalanceTotal)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.lubeBalanceTotal, fragment.tvHGOAccumulated)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.partsPointsAccumulated, fragment.tvPointsAccumulated)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.partsPointsBalance, fragment.tvPointsBalance)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.partsPointsRedeemed, fragment.tvPointsRedeemed)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.accumulatedLube, fragment.tvHGORedeemed)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.redeemedLube, fragment.tvTotalEnq)
                    PointsSummaryFragment.setIntOrZero(vehSummaryReport.balanceLube, fragment.tvSubmittedToDealer)
                }
            }
            // Kinds 23 to 26 and every other value are handed to the private helpers below, which
            // do their own casts of host and body.
            23 -> showProfile(response)
            24 -> showSpinWheelReward(call, response)
            25 -> showRecyclerList(response)
            26 -> showListView(response)
            else -> showWinners(call, response)
        }
    }

    /**
     * Search box text (kind 0 FeedbackActivity, 1 PaymentStatusFragment, 2 ReferralSummaryFragment):
     * the query is handed to the screen's adapter filter.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        filter(query)
        // Returning false from submit lets the SearchView run its default submit action, while
        // returning true from change marks each edit as handled. Both pass the text to the same
        // filter.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        filter(newText)
        return true
    }

    /**
     * Android's Filter.filter runs asynchronously and publishes results later. A null query is
     * passed on unchanged, and any kind other than 0 or 1 assumes ReferralSummaryFragment.
     */
    private fun filter(query: String?) {
        when (kind) {
            0 -> (host as FeedbackActivity).feedbackAdapter.filter.filter(query)
            1 -> (host as app.fragments.PaymentStatusFragment).adapter.getFilter().filter(query)
            else -> (host as ReferralSummaryFragment).adapter.getFilter().filter(query)
        }
    }

    /**
     * Token branches: kind 0 (once the old DashboardActivity's) and kind 1 register from NewHomeActivity. A
     * failed token task is only logged, and an empty token is dropped without any log.
     */
    override fun onComplete(task: Task<T>) {
        val token: String?
        if (kind == 0) {
            // Kinds 0 and 1 both send a non-empty token through saveNotificationKey and
            // HomeCallback kind 7. Kind 0 asserts the result is non-null with !!, while kind 1
            // checks for null. Checks run in this order: kind 0, then every kind except 1 as a
            // continuation, then kind 1.
            if (task.isSuccessful()) {
                token = task.getResult() as String?
                if (!token!!.isEmpty()) {
                    val details = LoginDetails()
                    details.setNotificationKey(token)
                    val activity = host as NewHomeActivity
                    // The network check comes before CommonUtils.showProgress, so an offline device gets a toast and
                    // no request is started.
                    if (!NetworkUtils.isConnected(activity)) {
                        showToast(activity, R.string.error_network)
                        return
                    }
                    CommonUtils.showProgress(activity)
                    ApiClient.getService().saveNotificationKey(details).enqueue(HomeCallback(activity, 7) as Callback<Status>)
                    return
                }
                return
            }
            Log.w("FCMToken", "Fetching FCM registration token failed", task.getException())
        } else if (kind != 1) {
            // For continuation kinds, getResult is read only when there is neither an exception
            // nor a cancellation, because Task.getResult throws on a failed or cancelled task.
            val exception = task.getException()
            // Precedence: an exception always resumes with failure. Cancellation is looked at only
            // when there is no exception and resumes via cancel(null); otherwise the result is passed
            // on as success.
            if (exception == null) {
                if (task.isCanceled) {
                    (host as kotlinx.coroutines.CancellableContinuation<Any?>).cancel(null)
                    return
                }
                (host as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(task.getResult()))
                return
            }
            (host as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
        } else if (task.isSuccessful()) {
            token = task.getResult() as String?
            if (token != null && !token.isEmpty()) {
                val details = LoginDetails()
                details.setNotificationKey(token)
                val activity = host as NewHomeActivity
                if (!NetworkUtils.isConnected(activity)) {
                    showToast(activity, R.string.error_network)
                    return
                }
                CommonUtils.showProgress(activity)
                ApiClient.getService().saveNotificationKey(details).enqueue(HomeCallback(activity, 7) as Callback<Status>)
                return
            }
        } else {
            Log.w("FCMToken", "Fetching FCM registration token failed", task.getException())
        }
    }

    /**
     * The non-empty path hides the empty-state text and the empty path shows it and hides the
     * list, so exactly one of them ends up GONE. CommonUtils.hideProgressDialog runs on both paths.
     */
    private fun showRecyclerList(response: Response<T>) {
        val list = response.body() as List<Any?>?
        val view: View
        if (list != null && list.isNotEmpty()) {
            val fragment = host as ReferralSummaryFragment
            // binding.dataView and binding.emptyState are cast, so the fragment's layout must bind
            // a RecyclerView and an EmptyStateBinding in those slots.
            val recyclerView = fragment.binding.dataView as RecyclerView
            fragment.activity
            recyclerView.layoutManager = LinearLayoutManager(fragment.activity)
            val adapter = CustomerAdapter(
                fragment.activity,
                list,
                fragment.activity
            )
            // The adapter is kept on the fragment because filter reaches the list through
            // fragment.adapter when the search text changes.
            fragment.adapter = adapter
            (fragment.binding.dataView as RecyclerView).adapter = adapter
            view = (fragment.binding.emptyState as EmptyStateBinding).textView
        } else {
            val fragment = host as ReferralSummaryFragment
            (fragment.binding.emptyState as EmptyStateBinding).textView.visibility = View.VISIBLE
            view = fragment.binding.dataView as RecyclerView
        }
        view.visibility = View.GONE
        CommonUtils.hideProgressDialog()
    }

    /**
     * CommonUtils.hideProgressDialog runs before the checks, so it also happens for a null body. Nothing else changes
     * unless both the body and workshopPhotoPath are non-null.
     */
    private fun showProfile(response: Response<T>) {
        CommonUtils.hideProgressDialog()
        val profile = response.body() as Profile?
        if (profile != null && profile.workshopPhotoPath != null) {
            val fragment = host as ProfileFragment
            fragment.deactivateButton.visibility = View.GONE
            fragment.cashCardSpinner.visibility = View.GONE
            fragment.educationSpinner.visibility = View.GONE
            fragment.vehiclesSpinner.visibility = View.GONE
            fragment.vehiclesLabel.visibility = View.VISIBLE
            fragment.educationLabel.visibility = View.VISIBLE
            fragment.monthConsumptionText.visibility = View.VISIBLE
            // With a saved profile the spinners and the deactivate button are hidden and read-only
            // labels are shown. A highestEducation of "Others(Please Specify)", in any letter
            // case, shows otherEducationDesc instead.
            fragment.educationLabel.text = if (profile.highestEducation.equals("Others(Please Specify)", ignoreCase = true)) { profile.otherEducationDesc } else { profile.highestEducation }
            val cashCardTag = profile.cashCardRcvdTag_APP
            // cashCardRcvdTag_APP maps "L", "N" and "Y" to 0, 1 and 2. Each sets a
            // consumptionSpinner position (3, 2, 1) and disables the spinner, and only "Y" shows
            // cashCardLayout. Example: "N" gives index 1, selection 2 and a hidden layout. Any
            // other tag, null included, leaves both alone.
            val tagIndex = when (cashCardTag) {
                "L" -> 0
                "N" -> 1
                "Y" -> 2
                else -> -1
            }
            when (tagIndex) {
                0 -> {
                    fragment.consumptionSpinner.isEnabled = false
                    fragment.consumptionSpinner.setSelection(3)
                    fragment.cashCardLayout.visibility = View.GONE
                }
                1 -> {
                    fragment.consumptionSpinner.isEnabled = false
                    fragment.consumptionSpinner.setSelection(2)
                    fragment.cashCardLayout.visibility = View.GONE
                }
                2 -> {
                    fragment.consumptionSpinner.setSelection(1)
                    fragment.consumptionSpinner.isEnabled = false
                    fragment.cashCardLayout.visibility = View.VISIBLE
                }
            }
            // Both monthly fields are written as sent; a null value gives an empty label.
            fragment.monthConsumptionText.text = profile.heroGenuinePartsConsumMonthly
            fragment.vehiclesLabel.text = profile.vehicleRepaireMonthly
            // Each of the five photo fields loads only when it is non-null and not the literal
            // "null". The field is appended to a fixed image base path, the matching ImageView is
            // disabled so it no longer takes clicks, and ic_photo_camera shows while loading.
            // context!! throws if the fragment is detached.
            if (profile.workshopPhotoPath != null && !profile.workshopPhotoPath.equals("null", ignoreCase = true)) {
                fragment.cameraImage1.isEnabled = false
                val context = fragment.context
                val imageView = fragment.cameraImage1
                Glide.with(context!!).load("https://loyalty.example/portal/img/workshopimage/".plus(profile.workshopPhotoPath)).apply(RequestOptions()).placeholder(R.drawable.ic_photo_camera).into(imageView)
            }
            if (profile.workshopPhotoPath1 != null && !profile.workshopPhotoPath1.equals("null", ignoreCase = true)) {
                fragment.cameraImage2.isEnabled = false
                val context = fragment.context
                val imageView = fragment.cameraImage2
                Glide.with(context!!).load("https://loyalty.example/portal/img/workshopimage/".plus(profile.workshopPhotoPath1)).apply(RequestOptions()).placeholder(R.drawable.ic_photo_camera).into(imageView)
            }
            if (profile.workshopPhotoPath2 != null && !profile.workshopPhotoPath2.equals("null", ignoreCase = true)) {
                fragment.cameraImage3.isEnabled = false
                val context = fragment.context
                val imageView = fragment.cameraImage3
                Glide.with(context!!).load("https://loyalty.example/portal/img/workshopimage/".plus(profile.workshopPhotoPath2)).apply(RequestOptions()).placeholder(R.drawable.ic_photo_camera).into(imageView)
            }
            if (profile.cashCard_Photo1 != null && !profile.cashCard_Photo1.equals("null", ignoreCase = true)) {
                fragment.cashCardImage1.isEnabled = false
                val context = fragment.context
                val imageView = fragment.cashCardImage1
                Glide.with(context!!).load("https://loyalty.example/portal/img/workshopimage/".plus(profile.cashCard_Photo1)).apply(RequestOptions()).placeholder(R.drawable.ic_photo_camera).into(imageView)
            }
            if (profile.cashCard_Photo2 != null && !profile.cashCard_Photo2.equals("null", ignoreCase = true)) {
                fragment.cashCardImage2.isEnabled = false
                val context = fragment.context
                val imageView = fragment.cashCardImage2
                Glide.with(context!!).load("https://loyalty.example/portal/img/workshopimage/".plus(profile.cashCard_Photo2)).apply(RequestOptions()).placeholder(R.drawable.ic_photo_camera).into(imageView)
            }
        }
    }

    /**
     * Does the same split as showRecyclerList for TransactionHistoryFragment, using a ListView
     * inside ListViewBinding and a DataListAdapter built with mode 2. The non-empty path also sets
     * the list VISIBLE itself, one widget is set GONE on each path, and the progress dialog is
     * dismissed last.
     */
    private fun showListView(response: Response<T>) {
        val list = response.body() as List<Any?>?
        val view: View
        if (list != null && list.isNotEmpty()) {
            val fragment = host as TransactionHistoryFragment
            val baseAdapter = DataListAdapter(fragment.activity, list, 2)
            (fragment.binding.dataView as ListViewBinding).listView.adapter = baseAdapter
            baseAdapter.notifyDataSetChanged()
            (fragment.binding.dataView as ListViewBinding).listView.visibility = View.VISIBLE
            view = (fragment.binding.emptyStateView as EmptyStateBinding).textView
        } else {
            val fragment = host as TransactionHistoryFragment
            (fragment.binding.emptyStateView as EmptyStateBinding).textView.visibility = View.VISIBLE
            view = (fragment.binding.dataView as ListViewBinding).listView
        }
        view.visibility = View.GONE
        CommonUtils.hideProgressDialog()
    }

    /**
     * Handles the result sent to QuestionsDialog. Progress is dismissed first. A null body shows
     * an error and clears answered, and an empty reward returns with answered left unchanged.
     * Otherwise the wheel turns to the matching item and answered becomes true.
     */
    private fun showSpinWheelReward(call: Call<T>, response: Response<T>) {
        CommonUtils.hideProgressDialog()
        val scratchAndWinQuestion = response.body() as ScratchAndWinQuestion?
        val f = host as QuestionsDialog
        if (scratchAndWinQuestion == null) {
            Toast.makeText(f.context, f.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show()
            f.answered = false
            return
        }
        val reward = scratchAndWinQuestion.spinWheelReward
        if (reward == null || reward.isEmpty()) {
            return
        }
        val items = AppState.createWheelItems(f.requireContext())
        // The reward is matched against each wheel item's value after trim(). The wheel gets the
        // 1-based position: a match at index 0 passes 1. With no match, indexOf returns -1 and the
        // wheel receives 0.
        val selectedItem = items.firstOrNull { it.value == reward.trim() }
        // selectedAnswer keeps the reward untrimmed even though the match used trim(). Example: "
        // 50 " matches an item whose value is "50", yet " 50 " is stored.
        f.selectedAnswer = reward
        f.luckyWheel.rotateWheelTo(items.indexOf(selectedItem) + 1)
        f.answered = true
    }

    /**
     * Entries with today equal to "1" fill the three headline TextViews and are removed from a
     * copy, so the grid shows the rest. When several entries match, the last one stays in the
     * headline and all of them leave the grid. Example: A ("0"), B ("1"), C ("1") put C in the
     * headline and only A in the grid.
     */
    private fun showWinners(call: Call<T>, response: Response<T>) {
        val winners = response.body() as List<Any?>?
        if (winners != null && winners.isNotEmpty()) {
            val fragment = host as WinnerFragment
            // A separate copy is needed because removing from the list being iterated would throw
            // ConcurrentModificationException.
            val remaining = ArrayList(winners as List<CoinSchemeWinner>)
            for (winner in winners as List<CoinSchemeWinner>) {
                if (winner.today == "1") {
                    fragment.requireView().findViewById<TextView>(R.id.txt_winnername).text = winner.names
                    fragment.requireView().findViewById<TextView>(R.id.txt_areaOffice).text = winner.areaOffice
                    fragment.requireView().findViewById<TextView>(R.id.txt_Category).text = winner.category
                    remaining.remove(winner)
                }
            }
            // context!! throws if the fragment has been detached by the time the winners arrive;
            // requireView above has the same requirement for the view.
            val context = fragment.context!!
            val adapter = WinnerGridAdapter(remaining, context)
            fragment.requireView().findViewById<GridView>(R.id.winnerGrid).adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }
}
