/*
 * Takes the server replies for the quiz screen and feeds them into QuizActivity. In mode 0 the
 * body is a list of quiz entries. If the first entry is flagged eligible, its question text goes
 * to showSuccessDialog. Otherwise the quiz layout is shown, each entry with a known type becomes a
 * Question in activity.questions, and the activity displays its current question. In any other
 * mode the body is a Status, and code "1" opens the success dialog; a failed call shows a generic
 * message and hides the progress dialog.
 */
package com.valbelix.heroupi.activity

import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Question
import com.valbelix.loyaltylibrary.modal.QuizQuestion
import com.valbelix.loyaltylibrary.modal.Status
import ui.MessageUtils
import network.ResponseParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizRetrofitCallback constructor(val activity: QuizActivity, val mode : Int) : Callback<Any> {

    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {
        when (mode) {
            0 -> {
                // A null or empty list falls through with no change to the screen.
                val listOfQuiz = ResponseParser.parseBody(call, "call", response, "response") as List<QuizQuestion>?
                if (!listOfQuiz.isNullOrEmpty()) {
                    if (listOfQuiz[0].isEligible == true) {
                        activity.showSuccessDialog(listOfQuiz[0].question, false)
                    } else {
                        (activity.findCachedView<LinearLayout>(R.id.ll_quiz) as LinearLayout).visibility = View.VISIBLE
                        // The list is replaced, not appended to, so each reply rebuilds the
                        // questions from scratch.
                        activity.questions = java.util.ArrayList<Question>()
                        for (quiz in listOfQuiz) {
                            var currentQuestion: Question? = null
                            if (!quiz.type.isNullOrEmpty()) {
                                // Entries with a null or empty type are skipped; any other type
                                // string must parse as an integer.
                                when (Integer.parseInt(quiz.type!!)) {
                                    1 -> {
                                        // Type 1 needs all four options a to d to be non-null and
                                        // carries no image.
                                        currentQuestion = Question(
                                            quiz.questionId,
                                            Integer.parseInt(quiz.type!!),
                                            quiz.question!!,
                                            arrayOf(quiz.optiona!!, quiz.optionb!!, quiz.optionc!!, quiz.optiond!!),
                                            ""
                                        )
                                    }
                                    2 -> {
                                        // Unlike type 1, type 2 carries an image; a null image
                                        // reads as "".
                                        currentQuestion = Question(
                                            quiz.questionId,
                                            Integer.parseInt(quiz.type!!),
                                            quiz.question!!,
                                            arrayOf(quiz.optiona!!, quiz.optionb!!, quiz.optionc!!, quiz.optiond!!),
                                            quiz.image ?: ""
                                        )
                                    }
                                    3 -> {
                                        // Type 3 keeps every choice in optiona as one
                                        // comma-separated string, e.g. "Red, Blue" splits and
                                        // trims to ["Red", "Blue"]; a null optiona gives an empty
                                        // list.
                                        val options = if (quiz.optiona != null) quiz.optiona!!.split(",").map { it.trim() }
                                            .toMutableList()
                                        else
                                            mutableListOf()
                                        (options as java.util.ArrayList<String>).add(
                                            0,
                                            "Select the answer from list"
                                        )
                                        // After the placeholder is inserted at index 0, the
                                        // example becomes ["Select the answer from list", "Red",
                                        // "Blue"], so real answers start at index 1.
                                        currentQuestion = Question(
                                            quiz.questionId,
                                            Integer.parseInt(quiz.type!!),
                                            quiz.question!!,
                                            options.toTypedArray(),
                                            quiz.image ?: ""
                                        )
                                    }
                                    // Unknown question types are skipped.
                                    else -> continue
                                }
                                // currentQuestion is set by every branch that reaches here,
                                // because unknown types have already continued the loop.
                                activity.questions!!.add(currentQuestion)
                            }
                        }
                        // Display starts from whatever index activity.currentQuestion holds; this
                        // callback does not reset it.
                        activity.showQuestion(activity.currentQuestion)
                    }
                }
            }
            else -> {
                // A null status or any code other than "1" is ignored, and no dialog appears.
                val status = ResponseParser.parseBody(call, "call", response, "response") as Status?
                if (status != null && status.code == "1") {
                    activity.showSuccessDialog("", true)
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong))
        CommonUtils.hideProgressDialog()
    }
}
