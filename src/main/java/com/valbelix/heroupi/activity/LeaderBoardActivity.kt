/*
 * Shows either a scheme's winners or the general leaderboard, chosen by the SCREEN_FLAG intent
 * extra. In winner mode onCreate takes the scheme from the SCHEME_DATA extra and requests winners
 * for its schemeId. Otherwise it requests the tabs, and in both cases LeaderBoardCallback receives
 * this activity and a mode number. The static populateList and showNoData take the activity as a
 * parameter and switch its RecyclerView and no-data text, so code outside the instance can update
 * the screen. The class is open, but its lifecycle and menu overrides are final.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.AllLubricantData
import com.valbelix.loyaltylibrary.modal.User

import io.paperdb.Paper
import retrofit2.Call

import app.adapters.LeaderboardAdapter
import api.ApiClient
import cache.CacheUtils
import ui.MessageUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils

open class LeaderBoardActivity : BaseActivity() {

    /**
     * Assigned only when SCREEN_FLAG is SCHEME_WINNER and read only on that path, so it stays
     * uninitialised on the leaderboard path.
     */
    lateinit var schemeData: AllLubricantData

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leader_board)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<Toolbar>(R.id.toolbar)
        ) { v, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemWindow.top
            )
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.llMain)) { v, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemWindow.left,
                right = systemWindow.right
            )
            insets
        }

        val screenFlag = intent?.getStringExtra("SCREEN_FLAG")

        val data = Paper.book().read("user", User())!!
        // A missing flag gives null, and the nullable equals then returns false, so the
        // leaderboard path is taken.
        if (screenFlag.equals("SCHEME_WINNER", false)) {
            supportActionBar?.title = getString(R.string.lbl_winner)
            schemeData = intent?.getSerializableExtra("SCHEME_DATA") as AllLubricantData
        } else {
            supportActionBar?.title = getString(R.string.lbl_leader_board)
        }

        if (screenFlag.equals("SCHEME_WINNER", false)) {
            // A fresh object carrying only the schemeId is sent, not the object read from the
            // intent.
            val all = AllLubricantData()
            all.schemeId = schemeData.schemeId
            CommonUtils.showProgress(this)
            (ApiClient.getService().getSchemeWinners(all) as Call<Any>).enqueue(
                LeaderBoardCallback(this, 2)
            )
        } else {
            CommonUtils.showProgress(this)
            (ApiClient.getService().getTabs() as Call<Any>).enqueue(
                LeaderBoardCallback(this, 1)
            )
        }

        /**
         * Set the title of screen from the cached activity labels
         */
        val getScreenName = CacheUtils.activityLabelList[17] as String
        // A non-empty cached label replaces whichever title was set above, the winner title
        // included. An empty label leaves the winner title and sets the leaderboard title again.
        if (getScreenName.isNotEmpty()) {
            supportActionBar!!.title = getScreenName
        } else if (!screenFlag.equals("SCHEME_WINNER", false)) {
            supportActionBar?.title = getString(R.string.lbl_leader_board)
        }
    }

    companion object {
        /**
         * Display Data on list
         */
        @JvmStatic
        fun populateList(activity: LeaderBoardActivity, data: List<AllLubricantData>) {
            /**
             * If the list contains at least 10 items then add an empty item on 10th position.
             */
            if (data.size >= 10) {
                (data as ArrayList<AllLubricantData>).add(10, AllLubricantData())
            }

            val movieAdapter = LeaderboardAdapter()
            MessageUtils.setVisible(activity.findViewById<RecyclerView>(R.id.rcvRedHistory), true)
            MessageUtils.setVisible(activity.findViewById<TextView>(R.id.tvNoData), false)

            activity.findViewById<RecyclerView>(R.id.rcvRedHistory).layoutManager =
                LinearLayoutManager(activity)
            activity.findViewById<RecyclerView>(R.id.rcvRedHistory).adapter = movieAdapter
            // Items are assigned before notifyDataSetChanged so the refresh draws the new list.
            movieAdapter.items = data
            movieAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun showNoData(activity: LeaderBoardActivity) {
            activity.findViewById<RecyclerView>(R.id.rcvRedHistory).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
        }
    }

    final override fun getActivity(): Activity {
        return this@LeaderBoardActivity
    }

    /**
     * Any menu item triggers back navigation.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
