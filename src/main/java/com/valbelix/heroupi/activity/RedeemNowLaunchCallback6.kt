package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * Launch hook that adds nothing to the intent, so no extras are passed.
 */
internal object RedeemNowLaunchCallback6 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Nothing is added to the launch intent.
    }
}
