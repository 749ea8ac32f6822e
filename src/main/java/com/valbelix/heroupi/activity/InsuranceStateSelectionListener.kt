/*
 * Each pick in the state spinner either clears the districts on the spot, with no network call, or
 * shows the progress indicator and requests that state's districts. In the second case, the reply
 * goes to UpdateInsuranceCallback.
 */
package com.valbelix.heroupi.activity

import android.view.View
import android.widget.AdapterView
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.loyaltylibrary.modal.StateDistrictCity

/**
 * State spinner of UpdateInsuranceActivity: a chosen state loads its districts
 * (UpdateInsuranceCallback kind 2); the "-99" placeholder leaves only the district placeholder.
 */
class InsuranceStateSelectionListener(val activity: UpdateInsuranceActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null parent gives a null state, which the next check treats like the placeholder.
        val state = parent?.getItemAtPosition(position) as StateDistrictCity?
        if (state == null || state.id == null || state.id.equals("-99", ignoreCase = true)) {
            activity.populateDistricts(emptyList())
            return
        }
        CommonUtils.showProgress(activity)
        ApiClient.getService().getDistricts(state.id).enqueue(UpdateInsuranceCallback(activity, 2))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
