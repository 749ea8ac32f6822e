package com.valbelix.heroupi.activity

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Feedback

/**
 * Part group spinner of AddFeedbackActivity: the free-text part group field (etPartGroup) is shown
 * only while "Others" is chosen, the one choice for which AddFeedbackClickListener requires it.
 */
class PartGroupSelectedListener(private val activity: AddFeedbackActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = parent?.getItemAtPosition(position) as? Feedback
        val others = selected?.partGroupDropdown.equals(activity.getString(R.string.others), ignoreCase = true)
        activity.findViewById<EditText>(R.id.etPartGroup)!!.visibility = if (others) View.VISIBLE else View.GONE
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
