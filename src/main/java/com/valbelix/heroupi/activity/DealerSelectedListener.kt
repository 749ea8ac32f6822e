package com.valbelix.heroupi.activity

import android.view.View
import android.widget.AdapterView
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.loyaltylibrary.modal.DealerDetails
import retrofit2.Callback

/**
 * Dealer spinner of DealerInfoActivity: picking a dealer (any row after the "Select Dealer Name"
 * prompt) asks for the dealer details, which DealerInfoCallback kind 1 writes into the form.
 */
class DealerSelectedListener(private val activity: DealerInfoActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position > 0) {
            CommonUtils.showProgress(activity)
            ApiClient.getService().getDealerDetails().enqueue(DealerInfoCallback(activity, 1) as Callback<DealerDetails>)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
