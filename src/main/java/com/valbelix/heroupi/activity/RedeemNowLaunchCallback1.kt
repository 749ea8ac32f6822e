package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * Launch hook that leaves the intent unchanged, so no extras are passed.
 */
internal object RedeemNowLaunchCallback1 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Nothing is added to the launch intent.
    }
}
