/*
 * Drives the home screen: onCreate binds the cached user to the dashboard and drawer, attaches
 * numbered click listeners, and sends the milestone, user-detail and banner requests, while
 * onResume refreshes the notification count and the drawer labels for the saved language. Each
 * request first shows the progress indicator and then enqueues a HomeCallback carrying its own
 * code. Banner taps all funnel into the companion's handleBannerAction, which maps a short numeric
 * action to a screen or dialog and sends longer actions to a web view. showBannerAt renders one
 * banner of a list by index and sets its arrows. The toolbar menu opens the drawer, or places a
 * support call once the CALL_PHONE permission is granted.
 */
package com.valbelix.heroupi.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.google.android.material.navigation.NavigationView
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.BannerDetails
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion
import com.valbelix.loyaltylibrary.modal.User

import app.adapters.ListPagerAdapter
import api.ApiClient
import cache.CacheUtils
import app.fragments.AlreadyParticipatedDialog
import app.fragments.QuestionsDialog
import navigation.resolveMenuItem
import network.NetworkUtils
import v6.ValueHolder
import app.util.showToast

import io.paperdb.Paper

import java.util.Locale

/**
 * Home screen: wires the dashboard tiles, banner pager and drawer menu to click handlers, and
 * sends the server requests. Each request gets a HomeCallback with its own code: 0 logout, 1
 * banners, 2 language, 3 notification topics, 4 notifications, 6 user details.
 */
class NewHomeActivity : BaseActivity() {

    var retryCount = 0
    var lastIndex = 0
    var selectedTab = 0
    /**
     * Built in bindUserDetails with a click handler that routes each tapped banner through
     * handleBannerAction; it stays null until that method has run.
     */
    var bannerAdapter: ListPagerAdapter? = null
    var pageIndex = 0
    /**
     * Sent with the CALL_PHONE request and matched again in onRequestPermissionsResult, so that
     * this request's answer can be told apart from any other.
     */
    val permissionRequestCode = 1001
    /**
     * Assigned in onCreateOptionsMenu from the alerts action view; reading it before the menu is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var notificationCountView: TextView
    /**
     * Holds a blank dialog from onCreate, and is replaced by the about-program dialog when that
     * one is shown.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Read from CacheUtils when the activity object is constructed, which is before onCreate runs.
     */
    val user: User = CacheUtils.getUser()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below; otherwise the lookups return null
        // and the non-null assignments throw.
        setContentView(R.layout.activity_new_home_layout)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Home-as-up shows the toolbar's navigation icon, and its taps reach onOptionsItemSelected
        // as android.R.id.home, which opens the drawer.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.show()

        // A blank dialog fills the lateinit field, so alertDialog is initialized even when the
        // about-program dialog below is never built.
        val builder = AlertDialog.Builder(this).create()

        alertDialog = builder

        // Each dashboard tile gets a NavigationClickListener with its own index, 1 through 8;
        // index 0 is left for the alerts view in onCreateOptionsMenu.
        val referrerButton: Button = findViewById(R.id.llReferrer)
        referrerButton.setOnClickListener(NavigationClickListener(this, 1))

        val payoutReport: LinearLayout = findViewById(R.id.llPayoutReport)
        payoutReport.setOnClickListener(NavigationClickListener(this, 2))

        val selectCoupon: LinearLayout = findViewById(R.id.llAddCoupon)
        selectCoupon.setOnClickListener(NavigationClickListener(this, 3))

        val refer: LinearLayout = findViewById(R.id.llRedeem)
        refer.setOnClickListener(NavigationClickListener(this, 4))

        val vehicleref: LinearLayout = findViewById(R.id.llVehicleReferral)
        vehicleref.setOnClickListener(NavigationClickListener(this, 5))

        val leader: LinearLayout = findViewById(R.id.llLeaderBoard)
        leader.setOnClickListener(NavigationClickListener(this, 6))

        val trans: LinearLayout = findViewById(R.id.llTransaction)
        trans.setOnClickListener(NavigationClickListener(this, 7))

        val milestone: ImageView = findViewById(R.id.ivMilestone)
        // The milestone image is the eighth tile, and bindUserDetails later swaps its drawable
        // according to the user's milestone text.
        milestone.setOnClickListener(NavigationClickListener(this, 8))

        // fetchMilestones enqueues the getNotificationTopics request; when offline it only shows
        // the network toast.
        fetchMilestones()

        // Connectivity is checked here through ConnectivityManager directly. When offline the
        // user-details request is skipped with a toast, but the cached user is still bound below.
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo != null && networkInfo.isConnected) {
            CommonUtils.showProgress(this)
            (ApiClient.getService().encryptedUserDetails as retrofit2.Call<Any?>).enqueue(
                HomeCallback(
                    this, 6
                )
            )
        } else showToast(this, R.string.error_network)

        // Binds the cached user synchronously, so the screen is filled before the user-details
        // response can arrive.
        this.bindUserDetails(this.user)

        // When vehicleRefTag is 1, a non-cancelable about-program dialog is shown, with its single
        // button handled by LocationDialogClickListener index 0; any exception while building or
        // showing it is swallowed.
        if (user.vehicleRefTag == 1 && user.vehicleRefTag == 1) {
            try {
                val dialogBuilder = AlertDialog.Builder(this)

                dialogBuilder.setTitle(getString(R.string.about_program))
                dialogBuilder.setMessage(user.aboutProgram)

                dialogBuilder.setNeutralButton("Ok", LocationDialogClickListener(this, 0))

                this.alertDialog = dialogBuilder.create()
                // With both flags off, neither the back key nor a touch outside dismisses the
                // dialog, so it ends only through its button.
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            } catch (ignored: Exception) {
            }
        }

        fetchBannerList()

        // onCreate already runs on the main thread, so runOnUiThread runs the rotation runnable at
        // once instead of posting it.
        runOnUiThread(BannerRotationRunnable(this))
    }

    override fun onResume() {
        // Runs every time the screen returns to the foreground; onCreateOptionsMenu also calls it,
        // so at first display the count can be requested twice.
        fetchNotifications()
        // Index 0 of activityLabelList becomes the toolbar title when it is non-empty; an empty
        // list throws an index exception here.
        val property = CacheUtils.activityLabelList[0]
        if (property.isNotEmpty()) {
            supportActionBar!!.setTitle(property)
        }
        // Reads the language under this exact key, falling back to English when none is stored,
        // and sends it with the drawer-mapping request.
        val language = Paper.book().read("selected_langauge", "English")
        CommonUtils.showProgress(this)
        (ApiClient.getService().getHomeDrawerMapping(language) as retrofit2.Call<Any?>).enqueue(HomeCallback(this, 2))
        super.onResume()
    }

    /**
     * Overrides BaseActivity's getActivity to return this same instance.
     */
    override fun getActivity(): Activity {
        return this
    }

    companion object {
        const val DEFAULT_CODE = 0

        // Actions of up to five characters are numeric screen codes; longer ones open in the web view.
        @JvmStatic
        fun handleBannerAction(activity: NewHomeActivity, details: BannerDetails) {
            // Example: "7" parses to 7 and opens ManageUPIActivity with is_verify false; "abc"
            // fails toInt, stays 0 and reaches else, starting nothing; a six-character action
            // opens the web view.
            if (details.action.length <= 5) {
                // 0 matches no branch, so an unparsable code or an unknown number such as 99 ends
                // in else and returns quietly.
                var action = 0
                try {
                    action = details.action.toInt()
                } catch (ignored: Exception) {
                }
                // Branches that return early start their own screen or dialog; the rest only yield
                // an Intent that is started after the when.
                val intent = when (action) {
                    1 -> Intent(activity, ScratchAndWinActivity::class.java)
                    2 -> Intent(activity, BankInformationActivity::class.java)
                    3 -> Intent(activity, UpdateInsuranceActivity::class.java)
                    4 -> Intent(activity, PanUpdateActivity::class.java)
                    5 -> Intent(activity, PayoutReportActivity::class.java)
                    6 -> Intent(activity, VrRequestActivity::class.java)
                    7 -> {
                        // Codes 7, 9 and 10 overwrite the home activity's own intent property, so
                        // getIntent on it returns this new Intent afterwards.
                        activity.intent = Intent(activity, ManageUPIActivity::class.java)
                        // Codes 7 and 9 open the same screen and differ only in this is_verify
                        // flag.
                        activity.intent.putExtra("is_verify", false)
                        activity.startActivity(activity.intent)
                        return
                    }
                    8 -> Intent(activity, RedeemNowActivity::class.java)
                    9 -> {
                        activity.intent = Intent(activity, ManageUPIActivity::class.java)
                        activity.intent.putExtra("is_verify", true)
                        activity.startActivity(activity.intent)
                        return
                    }
                    10 -> {
                        activity.intent = Intent(activity, LeaderBoardActivity::class.java)
                        activity.intent.putExtra("SCREEN_FLAG", "LEADER_BOARD_SCREEN")
                        activity.startActivity(activity.intent)
                        return
                    }
                    11 -> Intent(activity, AlertsActivity::class.java)
                    12 -> Intent(activity, LubeTransactionActivity::class.java)
                    13 -> Intent(activity, RewardsActivity::class.java)
                    14 -> {
                        // Code 14 shows the questions dialog with a fresh ScratchAndWinQuestion;
                        // when its callback runs, the banner list is requested again.
                        val question = ScratchAndWinQuestion()
                        QuestionsDialog(question) {
                            activity.fetchBannerList()
                        }.show(activity.supportFragmentManager, "QuestionsDialogFragment")
                        return
                    }
                    15 -> {
                        AlreadyParticipatedDialog().show(
                            activity.supportFragmentManager,
                            "AlreadyParticipatedDialogFragment"
                        )
                        return
                    }
                    16 -> Intent(activity, QuizActivity::class.java)
                    17 -> Intent(activity, MyResultsActivity::class.java)
                    else -> return
                }
                // A negative request code returns no result to onActivityResult, so this behaves
                // like a plain startActivity.
                activity.startActivityForResult(intent, -1, null)
                return
            }
            // Actions longer than five characters go to the web view unchanged as extra "4", with
            // an empty title.
            activity.intent = Intent(activity, WebViewActivity::class.java)
            activity.intent.putExtra("4", details.action)
            activity.intent.putExtra("TITLE", "")
            activity.startActivity(activity.intent)
        }

        @JvmStatic
        fun showBannerAt(
            banners: List<BannerDetails>,
            position: IntArray,
            imageName: Array<String?>,
            activity: NewHomeActivity,
            bannerView: ImageView,
            previousArrow: ImageView,
            nextArrow: ImageView
        ) {
            // position and imageName act as one-slot holders: the index is read from position[0]
            // and the chosen image name written to imageName[0]. An index outside the list gives
            // null details, so the banner is not clickable and the text "null" is appended to the
            // image path.
            val details = banners.getOrNull(position[0])
            imageName[0] = details?.bannerImage
            // Every clickable banner gets this same BankInformationActivity intent through
            // DialogButtonListener index 2; bannerActivity only decides whether the view is
            // clickable.
            val intent = Intent(activity.applicationContext, BankInformationActivity::class.java)
            val bannerActivity = details?.bannerActivity
            val clickable = !bannerActivity.isNullOrEmpty()
            bannerView.isClickable = clickable
            if (clickable) {
                bannerView.setOnClickListener(DialogButtonListener(activity, 2, intent))
            }
            // Appends the image name to a fixed base path; Glide.with(activity) ties the load to
            // this activity's lifecycle.
            Glide.with(activity)
                .load("https://rewards.example/portal/img/userbanner/" + imageName[0])
                .into(bannerView)
            // Example with 3 banners: index 0 shows only next, index 1 shows both, index 2 shows
            // only previous. With an empty list, index 0 hides both arrows, since 0 >= -1.
            previousArrow.visibility = if (position[0] > 0) View.VISIBLE else View.GONE
            nextArrow.visibility = if (position[0] >= banners.size - 1) View.GONE else View.VISIBLE
        }
    }

    fun logout() {
        // Offline, it returns before anything is cleared, so the session and stored credentials
        // stay in place.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(this, R.string.error_network)
            return
        }

        // The logout request is only enqueued; local data is cleared and the screen closed without
        // waiting for its response.
        CommonUtils.showProgress(this)

        (ApiClient.getService().logout() as retrofit2.Call<Any?>).enqueue(
            HomeCallback(this,0)
        )

        // Removes the user, technician, token and credentials entries from Paper storage, then
        // calls setLoggedIn(false) on a ValueHolder built with 27.
        Paper.book().delete("user")
        Paper.book().delete("technician")
        Paper.book().delete("JWT TOKEN")
        Paper.book().delete("CREDS")
        ValueHolder(this, 27).setLoggedIn(false)
        // The welcome screen is started first because finishAffinity closes only this activity and
        // those below it in the task, which keeps the new screen alive.
        startActivity(Intent(this, WelcomeScreenActivity::class.java))
        finish()
        finishAffinity()
    }

    /**
     * Unlike the other fetches it does no connectivity check; it is called from onCreate and from
     * the code-14 dialog's callback.
     */
    fun fetchBannerList() {
        CommonUtils.showProgress(this)

        (ApiClient.getService().getBumperBanners() as retrofit2.Call<Any?>).enqueue(
            HomeCallback(this, 1)
        )
    }

    /**
     * Called from onResume and from onCreateOptionsMenu; when offline each call shows the network
     * toast instead.
     */
    fun fetchNotifications() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(this, R.string.error_network)
            return
        }

        CommonUtils.showProgress(this)

        (ApiClient.getService().notificationCount as retrofit2.Call<Any?>).enqueue(
            HomeCallback(this,4)
        )
    }

    /**
     * Despite its name, it enqueues getNotificationTopics.
     */
    fun fetchMilestones() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(this, R.string.error_network)
            return
        }

        CommonUtils.showProgress(this)

        (ApiClient.getService().getNotificationTopics() as retrofit2.Call<Any?>).enqueue(
            HomeCallback(this, 3)
        )
    }

    /**
     * Fills the dashboard and drawer header from the given user, builds the banner adapter, and
     * attaches every drawer item listener; onCreate calls it with the cached user.
     */
    fun bindUserDetails(user: User) {
        findViewById<AppCompatTextView>(R.id.actvUserName).text = user.firstName
        findViewById<AppCompatTextView>(R.id.actvMobileNumber).text = user.contactNo
        when (user.tier) {
        }

        val tech = user.tech
        if (!tech.isNullOrEmpty()) {
            // The MotoExpert badge is made visible only when tech is exactly "1"; this method
            // never hides it.
            if (user.tech == "1") {
                findViewById<ImageView>(R.id.ivMotoExpert).visibility = View.VISIBLE
            }
        }

        val milestone = user.mileStone
        if (!milestone.isNullOrEmpty()) {
            // Checks run in order on the lowercased text, and the first match wins. "diamond"
            // gives milestone2 because "m" is tested first, "silver" gives milestone3, and text
            // with none of the three letters keeps the layout's image.
            if (milestone.lowercase(Locale.getDefault()).contains("m")) {
                findViewById<ImageView>(R.id.ivMilestone).setImageResource(R.drawable.milestone2)
            } else if (milestone.lowercase(Locale.getDefault()).contains("i")) {
                findViewById<ImageView>(R.id.ivMilestone).setImageResource(R.drawable.milestone3)
            } else if (milestone.lowercase(Locale.getDefault()).contains("a")) {
                findViewById<ImageView>(R.id.ivMilestone).setImageResource(R.drawable.milestone4)
            }
        }

        // A null banner skips the let, so the !! throws NullPointerException, which this catch,
        // limited to ClassNotFoundException, does not take.
        bannerAdapter = ListPagerAdapter(this) {
            try {
                it?.let {
                    handleBannerAction(this, it)
                }!!
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        val viewPager = findViewById<ViewPager>(R.id.vpBumperSchemes)
        viewPager.adapter = bannerAdapter
        // The drawer's first header view holds the profile, version and contact fields, and the
        // cast throws if that header is not a LinearLayout.
        val navHeader =
            (this.findViewById<View>(R.id.navigation_view) as NavigationView).getHeaderView(0) as LinearLayout
        val profileUrl = user.profileUrl
        // The profile image goes into both the drawer header and the dashboard only when a URL is
        // present; otherwise both keep their layout images.
        if (!TextUtils.isEmpty(profileUrl)) {
            val imageView = navHeader.findViewById<ImageView>(R.id.ivProfile)
            NetworkUtils.loadImage(this, imageView, profileUrl)
            val imageView2 = findViewById<ImageView>(R.id.ivProfile1)
            NetworkUtils.loadImage(this, imageView2, profileUrl)
        }
        TextUtils.isEmpty("4.9.1").let {
            if (!it) {
                navHeader.findViewById<TextView>(R.id.tvAppVersion).text = "v4.9.1"
            }
        }
        navHeader.findViewById<TextView>(R.id.tvUserName).text = user.firstName
        navHeader.findViewById<TextView>(R.id.tvMobileNo).text = user.contactNo

        val address = user.addressLine1
        // An empty or null address shows the NA string resource instead.
        if (TextUtils.isEmpty(address)) {
            navHeader.findViewById<TextView>(R.id.tvAddress).setText(R.string.NA)
        } else {
            navHeader.findViewById<TextView>(R.id.tvAddress).text = address
        }

        // Looks up the same header view again; every drawer item below is found inside it.
        val navMotoXpert =
            (this.findViewById<View>(R.id.navigation_view) as NavigationView).getHeaderView(0) as LinearLayout
        // The innermost call runs first, taking menu_home, index 9 and menu_membership_card. Its
        // result is passed with index 20 and menu_quiz to the outer call, and the view that call
        // returns gets NavigationItemClickListener 1.
        resolveMenuItem(
            this,
            20,
            resolveMenuItem(
                this,
                9,
                navMotoXpert.findViewById(R.id.menu_home), navMotoXpert, R.id.menu_membership_card
            ),
            navMotoXpert,
            R.id.menu_quiz
        ).setOnClickListener(NavigationItemClickListener(this, 1))


        // The drawer items from here on take NavigationItemClickListener indexes 2 to 7 in order,
        // with vehicle referral handled separately.
        navMotoXpert.findViewById<View>(R.id.menu_moto_xpert).setOnClickListener(
            NavigationItemClickListener(this, 2)
        )
        navMotoXpert.findViewById<View>(R.id.menu_winner_card).setOnClickListener(
            NavigationItemClickListener(this, 3)
        )
        navMotoXpert.findViewById<View>(R.id.menu_lube_transaction).setOnClickListener(
            NavigationItemClickListener(this, 4)
        )
        navMotoXpert.findViewById<View>(R.id.menu_transaction_history).setOnClickListener(
            NavigationItemClickListener(this, 5)
        )

        navMotoXpert.findViewById<View>(R.id.menu_payout_report).setOnClickListener(
            NavigationItemClickListener(this, 6)
        )
        // Vehicle referral uses DialogButtonListener index 1, given the header view and this
        // activity, not a navigation listener.
        navMotoXpert.findViewById<View>(R.id.menu_vech_ref).setOnClickListener(
            DialogButtonListener(
                navMotoXpert,
                1, this
            )
        )
        navMotoXpert.findViewById<View>(R.id.menu_referral).setOnClickListener(
            NavigationItemClickListener(this, 7)
        )
        // The same chaining covers indexes 10 to 19 and 21 to 29, since 20 is used above.
        // Evaluation starts innermost with menu_redeem_now, index 10 and menu_dealerInfo, and each
        // result flows outward up to index 29 with menu_leadership_board; the final returned view
        // gets NavigationItemClickListener 0.
        resolveMenuItem(
            this,
            29,
            resolveMenuItem(
                this,
                28,
                resolveMenuItem(
                    this,
                    27,
                    resolveMenuItem(
                        this,
                        26,
                        resolveMenuItem(
                            this,
                            25,
                            resolveMenuItem(
                                this,
                                24,
                                resolveMenuItem(
                                    this,
                                    23,
                                    resolveMenuItem(
                                        this,
                                        22,
                                        resolveMenuItem(
                                            this,
                                            21,
                                            resolveMenuItem(
                                                this,
                                                19,
                                                resolveMenuItem(
                                                    this,
                                                    18,
                                                    resolveMenuItem(
                                                        this,
                                                        17,
                                                        resolveMenuItem(
                                                            this,
                                                            16,
                                                            resolveMenuItem(
                                                                this,
                                                                15,
                                                                resolveMenuItem(
                                                                    this,
                                                                    14,
                                                                    resolveMenuItem(
                                                                        this,
                                                                        13,
                                                                        resolveMenuItem(
                                                                            this,
                                                                            12,
                                                                            resolveMenuItem(
                                                                                this,
                                                                                11,
                                                                                resolveMenuItem(
                                                                                    this,
                                                                                    10,
                                                                                    navMotoXpert.findViewById(
                                                                                        R.id.menu_redeem_now
                                                                                    ),
                                                                                    navMotoXpert,
                                                                                    R.id.menu_dealerInfo
                                                                                ), navMotoXpert,
                                                                                R.id.menu_balance_check
                                                                            ), navMotoXpert,
                                                                            R.id.menu_winner_list
                                                                        ), navMotoXpert,
                                                                        R.id.menu_reward_list
                                                                    ),
                                                                    navMotoXpert,
                                                                    R.id.menu_payment_status
                                                                ), navMotoXpert, R.id.menu_gallery
                                                            ), navMotoXpert, R.id.menu_profile
                                                        ), navMotoXpert, R.id.menu_support
                                                    ),
                                                    navMotoXpert,
                                                    R.id.menu_verify_upi
                                                ), navMotoXpert, R.id.menu_exit
                                            ),
                                            navMotoXpert,
                                            R.id.menu_update_pan
                                        ), navMotoXpert, R.id.menu_result
                                    ), navMotoXpert, R.id.menu_update_bank
                                ), navMotoXpert,
                                R.id.menu_feedback
                            ), navMotoXpert,
                            R.id.menu_update_insurance
                        ), navMotoXpert,
                        R.id.menu_lubricants
                    ),
                    navMotoXpert,
                    R.id.menu_program_scheme
                ),
                navMotoXpert, R.id.menu_scheme
            ), navMotoXpert,
            R.id.menu_leadership_board
        )
            .setOnClickListener(NavigationItemClickListener(this, 0))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_alerts, menu)
        // The !! requires the notification menu item to declare an action view, and it throws if
        // the item has none.
        val alerts = menu.findItem(R.id.notification).actionView!!
        // The count view is assigned before the notification request below is sent.
        notificationCountView = alerts.findViewById(R.id.notification_count) as TextView

        fetchNotifications()

        // Tapping the alerts view uses NavigationClickListener index 0, the one index the
        // dashboard tiles leave free.
        alerts.findViewById<View>(R.id.ll_notification)
            .setOnClickListener(NavigationClickListener(this,0))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(android.view.Gravity.START)
            return true
        } else if (item.itemId == R.id.telephone) {
            // ACTION_CALL dials without asking the user, so it needs CALL_PHONE at runtime.
            // Without that permission the call waits for onRequestPermissionsResult, which builds
            // the same intent.
            val intent = Intent(Intent.ACTION_CALL)
            val supportPhone = getString(R.string.lbl_support_phone)
            intent.setData(Uri.parse("tel:$supportPhone"))
            val permission: Int = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            if (permission == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), permissionRequestCode)
            }
        }
        // The telephone branch falls through to super, whose return value then decides whether the
        // event counts as handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // The result arrays are empty when the request is interrupted, so grantResults is
            // checked before index 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_CALL)
                val supportPhone = getString(R.string.lbl_support_phone)
                intent.setData(Uri.parse("tel:$supportPhone"))
                startActivity(intent)
            } else {
                Toast.makeText(this, "Permission denied to make phone calls", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
