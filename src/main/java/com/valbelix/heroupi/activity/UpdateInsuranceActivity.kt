/*
 * Backs the insurance details form. onCreate takes the toolbar title from a cached label and falls
 * back to a string resource. It seeds the state and district spinners with placeholders, then
 * sends two independent requests, for states and for the stored details, both handled by
 * UpdateInsuranceCallback. User input drives further work: the date icons open a picker limited to
 * past dates, the submit button goes to UpdateInsuranceClickListener, a six-character pin code
 * triggers a city lookup, and picking a state goes to InsuranceStateSelectionListener.
 * populateStates and populateDistricts rebuild their spinner's adapter each time, always with a
 * "-99" placeholder first.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat


import butterknife.ButterKnife

import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.StateDistrictCity

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import api.ApiClient
import cache.CacheUtils

import java.util.Calendar

class UpdateInsuranceActivity : BaseActivity() {
    var selectedCity: StateDistrictCity? = null

    companion object {
        /**
         * Index into CacheUtils.activityLabelList for this screen's title.
         */
        private const val INSURANCE = 18
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_insurance)
        ButterKnife.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val content = CacheUtils.activityLabelList[INSURANCE]
        // A non-empty cached label wins, and an empty one falls back to the string resource.
        if (content.length > 0) {
            supportActionBar!!.title = content
        } else {
            supportActionBar?.title = getString(R.string.lbl_insurance_details)
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<Toolbar>(R.id.toolbar), WindowInsetsPaddingListener(16))
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<LinearLayout>(R.id.llMain), WindowInsetsPaddingListener(17))
        // Gives both spinners a placeholder row before any server data arrives.
        populateStates(emptyList<StateDistrictCity?>())
        populateDistricts(emptyList<StateDistrictCity?>())
        CommonUtils.showProgress(this)
        val call = ApiClient.getService().getStates()
        // States and the stored insurance details are requested separately and may reply in
        // either order.
        call.enqueue(UpdateInsuranceCallback(this, 3))
        CommonUtils.showProgress(this)
        val detailsCall = ApiClient.getService().getInsuranceDetails()
        detailsCall.enqueue(UpdateInsuranceCallback(this, 1))
        // The integer picks the action inside UpdateInsuranceClickListener: 0 and 1 are the two
        // date icons, and 2 is submit.
        findViewById<ImageView>(R.id.ivDobSelf).setOnClickListener(UpdateInsuranceClickListener(this, 0))
        findViewById<ImageView>(R.id.ivDobFamily).setOnClickListener(UpdateInsuranceClickListener(this, 1))
        findViewById<Button>(R.id.btnSubmit).setOnClickListener(UpdateInsuranceClickListener(this, 2))
        findViewById<EditText>(R.id.etPinCode).addTextChangedListener(PinCodeTextWatcher({ it: String ->
            if (it.length == 6) {
                val pinCode = it.trim()
                CommonUtils.showProgress(this)
                val call = ApiClient.getService().getCitiesByPinCode(pinCode)
                // Type 0 routes the cities reply within UpdateInsuranceCallback.
                call.enqueue(UpdateInsuranceCallback(this, 0))
            }
        }))
        findViewById<AppCompatAutoCompleteTextView>(R.id.acTvCities).addTextChangedListener(EmptyTextWatcher())

        // State selection is handled by InsuranceStateSelectionListener, which receives this
        // activity.
        findViewById<Spinner>(R.id.spState).setOnItemSelectedListener(InsuranceStateSelectionListener(this))
    }

    public override fun getActivity(): Activity {
        return this
    }

    /**
     * The dialog opens on today's date, and DatePickerListener receives the target view the chosen
     * date belongs to.
     */
    fun showDatePicker(activity: UpdateInsuranceActivity, view: TextView) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog =
            DatePickerDialog(activity, DatePickerListener(this, view), year, month, day)
        // Dates later than the current moment cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Puts a placeholder with id "-99" at position 0, so each real district sits one row below its
     * index in data. For example, three districts give four spinner rows.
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
        findViewById<Spinner>(R.id.spDistrict).adapter = adapter
    }

    /**
     * Works like populateDistricts; setting a new adapter resets the spinner to the placeholder
     * row.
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
        findViewById<Spinner>(R.id.spState).adapter = adapter
    }

    /**
     * Any menu item, not only the up arrow, triggers a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
