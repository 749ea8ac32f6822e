package com.valbelix.heroupi.activity

import android.content.Intent

/**
 * An Intent hook that leaves the given Intent exactly as it is.
 */
internal object LaunchActivityCallback : (Intent) -> Unit {
    // The launched screen needs no extras.
    override fun invoke(launchActivity: Intent) {}
}
