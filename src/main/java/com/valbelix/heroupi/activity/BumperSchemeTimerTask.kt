/*
 * Timer task that, on each run, posts a TaskRunnable carrying the home activity, action 10 and the
 * shared page index to the bumper-scheme ViewPager, so the work runs on the UI thread. If the
 * pager is absent, nothing is posted.
 */
package com.valbelix.heroupi.activity

import androidx.viewpager.widget.ViewPager

import app.dispatch.TaskRunnable
import com.valbelix.heroupi.R

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class BumperSchemeTimerTask(
    val homeActivity: NewHomeActivity,
    val pageIndex: Ref.IntRef
) : TimerTask(){

    companion object {
        const val defaultIndex = 0
    }

    override fun run() {
        homeActivity.findViewById<ViewPager>(R.id.vpBumperSchemes)?.post(
            TaskRunnable(
                homeActivity,
                10,
                pageIndex
            )
        )
    }
}
