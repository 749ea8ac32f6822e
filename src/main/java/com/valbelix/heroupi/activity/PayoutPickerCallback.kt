package com.valbelix.heroupi.activity

import com.valbelix.loyaltylibrary.modal.GiftCategory
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData
import app.payout.PayoutDialogFragment
import io.paperdb.Paper
import kotlin.Pair

/**
 * On a category pick, offers the stored payout balances to choose from.
 */
internal class PayoutPickerCallback(private val activity: GiftCategoryActivity) : (GiftCategory) -> Unit {
    override fun invoke(it: GiftCategory) {
        // A missing entry reads as an empty list, and then no dialog is shown.
        val payouts = Paper.book().read<List<PayoutBalanceData>>("PayouBalanceData", emptyList())
        if (!payouts.isNullOrEmpty()) {
            // Each entry must have both a title and an amount, or the !! throws.
            val options = payouts.map { data -> Pair(data.headerTitle!!, data.amount!!) }
            PayoutDialogFragment(ArrayList(options), PayoutSelectionCallback(activity, it)).show(activity.supportFragmentManager, "PayoutDialog")
        }
    }
}
