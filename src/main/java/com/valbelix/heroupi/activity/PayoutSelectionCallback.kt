/*
 * Opens GiftVouchersActivity for the picked category and payout, passing the payout title and
 * amount as extras.
 */
package com.valbelix.heroupi.activity

import android.content.Intent
import com.valbelix.loyaltylibrary.modal.GiftCategory
import kotlin.Pair

internal class PayoutSelectionCallback(private val activity: GiftCategoryActivity, private val category: GiftCategory) : (Pair<String, String>) -> Unit {
    override fun invoke(selectedPayout: Pair<String, String>) {
        // The new intent replaces the activity's own intent field before the extras are added.
        activity.intent = Intent(activity, GiftVouchersActivity::class.java)
        activity.intent.putExtra("CATEGORY", category.categoryId)
        activity.intent.putExtra("PAYOUT", selectedPayout.first)
        activity.intent.putExtra("PAYOUT_AMOUNT", selectedPayout.second)
        activity.startActivity(activity.intent)
    }
}
