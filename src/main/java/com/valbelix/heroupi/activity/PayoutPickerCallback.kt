/*
 * When a gift category is picked, reads the stored payout balances and, if there are any, shows a
 * dialog of title and amount pairs. The chosen pair goes to PayoutSelectionCallback together with
 * the category.
 */
package com.valbelix.heroupi.activity

import com.valbelix.loyaltylibrary.modal.GiftCategory
import com.valbelix.loyaltylibrary.modal.PayoutBalanceData
import app.payout.PayoutDialogFragment
import io.paperdb.Paper
import kotlin.Pair

internal class PayoutPickerCallback(private val activity: GiftCategoryActivity) : (GiftCategory) -> Unit {
    override fun invoke(it: GiftCategory) {
        // A missing key yields an empty list, so no dialog appears.
        val payouts = Paper.book().read<List<PayoutBalanceData>>("PayouBalanceData", emptyList())
        if (!payouts.isNullOrEmpty()) {
            // Entries without both a title and an amount are skipped.
            val options = payouts.mapNotNull { data -> data.headerTitle?.let { title -> data.amount?.let { amount -> Pair(title, amount) } } }
            PayoutDialogFragment(ArrayList(options), PayoutSelectionCallback(activity, it)).show(activity.supportFragmentManager, "PayoutDialog")
        }
    }
}
