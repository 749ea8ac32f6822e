/*
 * Routes clicks in the quiz dialog by action: 0 closes the dialog and runs its callback, 1 submits
 * the chosen answer, 2 swaps the question layout for the spin wheel, and any other value requests
 * the spin-wheel reward.
 */
package app.fragments

import android.view.View
import android.widget.RadioButton
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.activity.ApiCallback
import com.valbelix.heroupi.activity.CallbackHandler

class QuizClickListener(@JvmField val fragment: QuestionsDialog, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.alertDialog.dismiss()
                fragment.callback()
            }
            1 -> {
                val group = fragment.radioGroup
                // This assumes an option is checked, since AnswerSelectionListener shows the
                // submit button only after a choice. Every option is then made unclickable, so the
                // answer cannot change while it is sent.
                val rb = group!!.findViewById<View>(group.checkedRadioButtonId) as RadioButton
                // Getting the value of choosed RadioButton
                val text = rb.text.toString()
                // Disable the click event going forward
                for(i in 0 until fragment.radioGroup!!.childCount) {
                    fragment.radioGroup!!
                        .getChildAt(i).isClickable = false
                }
                fragment.question.userAnswerProvided = text
                CommonUtils.showProgress(fragment.requireActivity())
                ApiClient.getService().submitScratchAnswer(fragment.question)
                    .enqueue(ApiCallback(fragment, text, 4))
            }
            2 -> {
                fragment.spinWheelButton.visibility = View.GONE
                fragment.spinWheelLayout.visibility = View.VISIBLE
                fragment.questionLayout.visibility = View.GONE
            }
            else -> {
                // The answered flag is set before the request and is never cleared here, so
                // repeated taps send at most one request.
                if (!fragment.answered) {
                    // Prevent the winner list to be click twice
                    fragment.answered = true
                    CommonUtils.showProgress(fragment.requireActivity())
                    ApiClient.getService()
                        .getSpinWheelReward()
                        .enqueue(CallbackHandler(fragment, 24))
                }
            }
        }
    }

}
