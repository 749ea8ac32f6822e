package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * Launch hook that adds nothing, so the target starts without extras.
 */
internal object RedeemNowLaunchCallback2 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Nothing is added to the launch intent.
    }
}
