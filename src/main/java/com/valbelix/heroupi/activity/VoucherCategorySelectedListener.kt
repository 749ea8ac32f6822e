package com.valbelix.heroupi.activity

import android.view.View
import android.widget.AdapterView
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.loyaltylibrary.modal.GiftCategory

/**
 * The category spinner's listener on GiftVouchersActivity: picking a category keeps its id on
 * the activity and loads that category's vouchers for the same payout (CallbackHandler
 * kind 7 fills the grid).
 */
class VoucherCategorySelectedListener(private val activity: GiftVouchersActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val category = parent.getItemAtPosition(position) as? GiftCategory ?: return
        activity.categoryId = category.categoryId
        CommonUtils.showProgress(activity)
        ApiClient.getService().getVoucherProducts(activity.categoryId, activity.payout)
            .enqueue(CallbackHandler(activity, 7))
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
