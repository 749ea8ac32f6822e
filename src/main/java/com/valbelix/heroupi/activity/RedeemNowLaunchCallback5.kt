package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * Launch hook that leaves the intent as given, with no extras.
 */
internal object RedeemNowLaunchCallback5 : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {
        // Nothing is added to the launch intent.
    }
}
