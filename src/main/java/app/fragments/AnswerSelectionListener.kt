/*
 * Reacts to a choice in the quiz dialog's radio group by showing the submit button and making only
 * the checked option bold, after first resetting every child of the group to normal weight.
 */
package app.fragments

import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class AnswerSelectionListener constructor(@JvmField val fragment: QuestionsDialog) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.submitButton.visibility = View.VISIBLE
        // get selected radio button from radioGroup
        val rb =  fragment.radioGroup!!.findViewById<View>(
            fragment.radioGroup!!.checkedRadioButtonId
        ) as RadioButton

        // Reset all options to normal
        for(i in 0 until fragment.radioGroup!!.childCount) {
            // Every child is cast to RadioButton, so the group must hold nothing else.
            val btn =fragment.radioGroup!!.getChildAt(i) as RadioButton
            btn.setTypeface(null, Typeface.NORMAL)
        }

        // Set clicked option to bold
        rb.setTypeface(null, Typeface.BOLD)

    }
}
