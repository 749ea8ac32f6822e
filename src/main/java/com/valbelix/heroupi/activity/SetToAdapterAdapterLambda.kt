/*
 * Single-argument function object that stores the voucher passed to it as the
 * GiftVouchersActivity's selectedVoucher, replacing any earlier pick.
 */
package com.valbelix.heroupi.activity

import com.valbelix.loyaltylibrary.modal.enums.GiftVoucher

import kotlin.jvm.internal.Lambda

internal class SetToAdapterAdapterLambda(private val activity: GiftVouchersActivity) : Lambda<Unit>(1),
    (GiftVoucher) -> Unit {
    override fun invoke(voucher: GiftVoucher) {
        activity.selectedVoucher = voucher
    }
}
