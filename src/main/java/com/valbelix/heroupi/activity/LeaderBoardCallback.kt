/*
 * Handles the Retrofit replies for the leaderboard screen, choosing what to do by the callbackType
 * given at construction. Type 1 receives tab definitions: it builds a TabHost tab for each shown
 * entry that has a code, requests the leaderboard for the first shown entry with a new type 0
 * callback, shrinks the tab titles, and then attaches the tab change listener. Type 0, and any
 * other value, treats the body as a list of lubricant entries and either fills the list or shows
 * the no-data view. Failures behave the same for every type.
 */
package com.valbelix.heroupi.activity

import android.util.TypedValue
import android.view.View
import android.widget.TabHost
import android.widget.TextView

import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.AllLubricantData
import com.valbelix.loyaltylibrary.modal.TabData

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import ui.MessageUtils
import api.ApiClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderBoardCallback(private val activity: LeaderBoardActivity, private val callbackType: Int) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // The progress dialog is dismissed before branching, so it closes whatever the body turns
        // out to be.
        CommonUtils.hideProgressDialog()
        when (callbackType) {
            0 -> {
                // Both a null body and an empty list lead to the no-data view.
                val list = response.body() as List<AllLubricantData>?
                if (!list.isNullOrEmpty()) {
                    LeaderBoardActivity.populateList(activity, list)
                } else {
                    LeaderBoardActivity.showNoData(activity)
                }
            }
            1 -> {
               val data = response.body() as List<TabData>?
                if (!data.isNullOrEmpty()) {
                    val tabHost = activity.findViewById<TabHost>(R.id.tabhost)
                    // A TabHost obtained through findViewById must have setup() called before any
                    // addTab call.
                    tabHost.setup()
                    for (model in data) {
                        // Only entries with show set to true and a non-null code become tabs, and
                        // the code is used as the tab tag.
                        if (model.show == true && model.code != null) {
                            tabHost.addTab(model.code?.let {
                                tabHost.newTabSpec(it).setIndicator(model.title)
                                    .setContent(if (model.code != null) TabViewFactory(activity) else null)
                            })
                        }
                    }
                    // Finds the first entry with show set to true and requests its leaderboard.
                    // The break runs even when that entry's code is null, so later entries are not
                    // tried. For example, with [A(show=false), B(show=true, code="X"),
                    // C(show=true)], only "X" is requested.
                    for (model in data) {
                        if (model.show == true) {
                            model.code?.let {
                                CommonUtils.showProgress(activity)
                                val call2: Call<Any> =
                                    ApiClient.getService().getLubeLeaderBoard(it) as Call<Any>
                                // Type 0 routes the nested reply into populateList or showNoData.
                                call2.enqueue(LeaderBoardCallback(activity, 0))
                            }
                            break
                        }
                    }
                    // Every tab indicator is expected to contain an android.R.id.title TextView; a
                    // child without one makes the cast throw.
                    var i = 0
                    val count = tabHost.tabWidget.tabCount
                    while (i < count) {
                        val tv =
                            tabHost.tabWidget.getChildAt(i).findViewById<View>(android.R.id.title) as TextView
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                        i++
                    }
                    // The listener is attached after the tabs are added, so the automatic
                    // selection of the first tab inside addTab does not reach it.
                    tabHost.setOnTabChangedListener(LeaderBoardTabListener(tabHost, activity))
                } else {
                    LeaderBoardActivity.showNoData(activity)
                }
            }
            else -> {
                val list = response.body() as List<AllLubricantData>?
                if (!list.isNullOrEmpty()) {
                    LeaderBoardActivity.populateList(activity, list)
                } else {
                    LeaderBoardActivity.showNoData(activity)
                }
            }
        }
    }

    /**
     * Every callbackType gets the same handling: a toast, the progress dialog hidden, and the
     * no-data view.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (callbackType) {
            0 -> {
                MessageUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                LeaderBoardActivity.showNoData(activity)
            }
            1 -> {
                MessageUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                LeaderBoardActivity.showNoData(activity)
            }
            else -> {
                MessageUtils.showToast(activity, activity.getString(R.string.something_went_wrong))
                CommonUtils.hideProgressDialog()
                LeaderBoardActivity.showNoData(activity)
            }
        }
    }
}
