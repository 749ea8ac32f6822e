package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * Launch hook that adds no extras, so the intent stays unchanged.
 */
internal object RedeemNowLaunchCallback4 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Nothing is added to the launch intent.
    }
}
