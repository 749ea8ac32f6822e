package com.valbelix.heroupi.activity

import android.content.Intent

import kotlin.jvm.internal.Lambda

/**
 * A single stateless instance; invoking it leaves the intent unchanged.
 */
internal object ShowVoucherDialogLambda : Lambda<Unit>(1), (Intent) -> Unit {
    // No extras are added to the launch intent.
    override fun invoke(intent: Intent) {}
}
