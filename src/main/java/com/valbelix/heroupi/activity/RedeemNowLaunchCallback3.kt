package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * Launch hook that leaves the intent untouched, so no extras are sent.
 */
internal object RedeemNowLaunchCallback3 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Nothing is added to the launch intent.
    }
}
