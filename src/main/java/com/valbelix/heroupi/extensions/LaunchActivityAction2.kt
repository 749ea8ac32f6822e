package com.valbelix.heroupi.extensions

import android.content.Intent

/**
 * Stateless singleton, so every caller shares one no-op (Intent) -> Unit instance.
 */
object LaunchActivityAction2 : (Intent) -> Unit {
    // Default intent setup: leaves the intent unchanged
    override fun invoke(intent: Intent) {
    }
}
