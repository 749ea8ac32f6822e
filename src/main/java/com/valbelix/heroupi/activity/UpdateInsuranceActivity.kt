package com.valbelix.heroupi.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.c2_2

import butterknife.ButterKnife

import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.StateDistrictCity

import com.google.android.gms.internal.mlkit_vision_common.a_2
import kotlinx.android.synthetic.main.activity_update_insurance.*
import network.ApiClient
import utils.CacheUtils

import java.util.Calendar

class UpdateInsuranceActivity : BaseActivity() {
    var selectedCity: StateDistrictCity? = null

    companion object {
        private const val INSURANCE = 18
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_insurance)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Index 18 picks this screen's label; an empty entry falls back to the string resource.
        val content = CacheUtils.activityLabelList[INSURANCE]
        if (content.length > 0) {
            supportActionBar!!.title = content
        } else {
            supportActionBar?.title = getString(R.string.lbl_insurance_details)
        }
        f0.e0_2.u(toolbar, WindowInsetsPaddingListener(16))
        f0.e0_2.u(llMain, WindowInsetsPaddingListener(17))
        // Fill both spinners with just their placeholder first, so they have a valid adapter
        // before any network reply arrives.
        populateStates(emptyList<StateDistrictCity?>())
        populateDistricts(emptyList<StateDistrictCity?>())
        a_2.K(this)
        var call = ApiClient.getService().getStates()
        // States and districts are requested separately and may reply in either order.
        call.enqueue(UpdateInsuranceCallback(this, 3))
        a_2.K(this)
        call = ApiClient.getService().getDistricts()
        call.enqueue(UpdateInsuranceCallback(this, 1))
        ivDobSelf.setOnClickListener(UpdateInsuranceClickListener(this, 0))
        ivDobFamily.setOnClickListener(UpdateInsuranceClickListener(this, 1))
        btnSubmit.setOnClickListener(UpdateInsuranceClickListener(this, 2))
        // The lookup runs only when the text is exactly 6 characters long; shorter or longer input
        // makes no request.
        etPinCode.addTextChangedListener(c2_2({ it: String ->
            if (it.length == 6) {
                val pinCode = it.trim()
                a_2.K(this)
                val call = ApiClient.getService().getCityByPinCode(pinCode)
                call.enqueue(UpdateInsuranceCallback(this, 0))
            }
        }, 4))
        acTvCities.addTextChangedListener(EmptyTextWatcher())

        spState.setOnItemSelectedListener(androidx.appcompat.widget.n1_2(this, 6))
    }

    public override fun getActivity(): Activity {
        return this
    }

    /**
     * Opens on today's date. Calendar.MONTH is 0-based, the same as DatePickerDialog expects, so
     * no adjustment is needed.
     */
    fun showDatePicker(activity: UpdateInsuranceActivity, view: TextView) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog =
            DatePickerDialog(activity, DatePickerListener(this, view), year, month, day)
        // Dates after the current moment cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Position 0 is always a "select district" placeholder with id "-99", followed by the given
     * data; an empty list leaves only the placeholder.
     */
    fun populateDistricts(data: List<StateDistrictCity?>) {
        val list = ArrayList<StateDistrictCity?>()
        val defaultDistrict = StateDistrictCity()
        defaultDistrict.name = getString(R.string.select_district)
        defaultDistrict.id = "-99"
        list.add(defaultDistrict)
        list.addAll(data)
        val districts: Array<StateDistrictCity?> = list.toTypedArray()
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, districts)
        spDistrict.adapter = adapter
    }

    /**
     * Same layout as the district list: a "-99" placeholder first, then the states.
     */
    fun populateStates(data: List<StateDistrictCity?>) {
        val list = ArrayList<StateDistrictCity?>()
        val defaultState = StateDistrictCity()
        defaultState.name = getString(R.string.select_state)
        defaultState.id = "-99"
        list.add(defaultState)
        list.addAll(data)
        val states: Array<StateDistrictCity?> = list.toTypedArray()
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, states)
        spState.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
