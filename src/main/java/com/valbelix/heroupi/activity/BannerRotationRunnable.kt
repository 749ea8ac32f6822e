package com.valbelix.heroupi.activity

import java.util.Timer

import kotlin.jvm.internal.Ref

/**
 * Posted by NewHomeActivity.onCreate: starts the timer that turns the bumper scheme banners,
 * one page every few seconds (BumperSchemeTimerTask).
 */
class BannerRotationRunnable(private val activity: NewHomeActivity) : Runnable {
    override fun run() {
        Timer(true).schedule(BumperSchemeTimerTask(activity, Ref.IntRef()), 3000L, 3000L)
    }
}
