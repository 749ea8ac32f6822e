/*
 * Drives the chained state, district and city spinners on the workshop details screen. Mode 0
 * reads the state spinner's selection, requests that state's districts, and passes empty lists to
 * showDistricts and showCities until WorkShopDetailsCallback in mode 0 answers. Any other mode
 * reads the district spinner and requests its cities, which the callback handles in mode 1. A
 * selected item whose id is "-99" (ignoring case) sends no request.
 */
package com.valbelix.heroupi.activity

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import api.ApiClient
import retrofit2.Callback

class WorkShopSpinnerListener(val activity: WorkShopDetailsActivity, val mode : Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> getDistricts()
            else -> getArea()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun getDistricts(){
        // districtList is reset before the id check, so it is reset even when the "-99" item is
        // chosen.
        activity.districtList = java.util.ArrayList()
        val spinner = activity.findViewById<Spinner>(R.id.spState)
        val stateDistrictCity = spinner.selectedItem as StateDistrictCity
        if (!stateDistrictCity.id.equals("-99", ignoreCase = true)) {
            val id = stateDistrictCity.id
            CommonUtils.showProgress(activity)
            val apiClient = ApiClient.getService()
            val call = apiClient.getDistricts(id)
            call.enqueue(WorkShopDetailsCallback(activity, 0) as Callback<List<StateDistrictCity>>)
            // Emptying both spinners right after enqueueing clears the previous state's entries
            // before the asynchronous reply arrives.
            activity.showDistricts(java.util.ArrayList())
            activity.showCities(java.util.ArrayList())
        }
    }

    /**
     * Unlike getDistricts, no list is reset here, so the city spinner keeps its old entries until
     * the reply comes.
     */
    private fun getArea(){
        val spinner = activity.findViewById<Spinner>(R.id.spDistrict)
        val stateDistrictCity = spinner.selectedItem as StateDistrictCity
        if (!stateDistrictCity.id.equals("-99", ignoreCase = true)) {
            val id = stateDistrictCity.id
            CommonUtils.showProgress(activity)
            val apiClient = ApiClient.getService()
            val call = apiClient.getCities(id)
            call.enqueue(WorkShopDetailsCallback(activity, 1) as Callback<List<StateDistrictCity>>)
        }
    }
}
