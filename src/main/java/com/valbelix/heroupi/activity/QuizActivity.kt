/*
 * Runs a quiz screen that shows one question at a time, remembers the chosen answers and sends
 * them to the server. onCreate sets up the toolbar and insets, loads a banner, requests the
 * questions for the stored language and wires the previous, next and submit buttons to
 * QuizNavigationListener. showQuestion renders questions[index] by question type and restores
 * earlier choices from selectedOptions. getAnswers turns selectedOptions into QuizAnswer objects
 * and submits them, and showSuccessDialog shows the outcome. questions must already hold data
 * before showQuestion or getAnswers runs, because both index into it directly.
 */
package com.valbelix.heroupi.activity

import adapter.ImageSpinnerAdapter
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Question
import com.valbelix.loyaltylibrary.modal.QuizAnswer
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import io.paperdb.Paper
import java.io.IOException
import cache.CacheUtils

class QuizActivity : BaseActivity() {

    /**
     * Holds the loaded questions; the keys of selectedOptions and answerTexts are positions in
     * this list.
     */
    @JvmField var questions: ArrayList<Question> = ArrayList()
    @JvmField var currentQuestion = FIRST_INDEX
    /**
     * Maps a question index to its answer: an Int option index for types 1 and 2, or an Array<Int>
     * for type 3 with -1 for unset entries. Insertion order is kept, so getAnswers sends answers
     * in the order questions were first recorded, not by index.
     */
    @JvmField val selectedOptions = LinkedHashMap<Int, Any>()

    // Map to maintain selected option text for each question
    val answerTexts = LinkedHashMap<Int, String>()

    companion object {
        const val FIRST_INDEX = 0

        // Clears the tint on every option's ll_optionItem background so none looks selected; each
        // child of optionsLayout must contain an ll_optionItem view.
        @JvmStatic
        fun resetOptionTints(optionsLayout: LinearLayout) {
            for (i in 0 until optionsLayout.childCount) {
                val optionItem = optionsLayout.getChildAt(i).findViewById<LinearLayout>(R.id.ll_optionItem)
                val background = optionItem.background
                background.setTintList(null)
                optionItem.background = background
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)
        setSupportActionBar(findCachedView<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Uses the cached label for this screen when it is non-empty, otherwise the string
        // resource; activityLabelList must have at least 22 entries.
        val quizLabel: String = CacheUtils.activityLabelList[21]
        if (quizLabel.isNotEmpty()) {
            supportActionBar!!.title = quizLabel
        } else {
            supportActionBar?.title = getString(R.string.lbl_quiz)
        }

        ViewCompat.setOnApplyWindowInsetsListener(findCachedView<Toolbar>(R.id.toolbar)!!, WindowInsetsApplier(22))
        ViewCompat.setOnApplyWindowInsetsListener(findCachedView<LinearLayout>(R.id.ll_bg)!!, WindowInsetsApplier(23))

        val bannerRequest = Glide.with(this).load("https://loyalty.example/portal/img/quizbckbanner.png")
        bannerRequest.into(ImageLoadListener(this, 2))


        // Falls back to "English" when nothing is stored under this exact key.
        var language = Paper.book().read("selected_langauge", "English")!!
        // The progress indicator is shown before the asynchronous request, and the callback
        // receives this activity.
        CommonUtils.showProgress(this)
        (ApiClient.getService().getQuizQuestions(language) as retrofit2.Call<Any>).enqueue(QuizRetrofitCallback(this, 0))

        // All three buttons share one listener class and are told apart by its second argument.
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<Button>(R.id.previous_button).setOnClickListener(QuizNavigationListener(this, 0))
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<Button>(R.id.next_button).setOnClickListener(QuizNavigationListener(this, 1))
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<Button>(R.id.submit_button).setOnClickListener(QuizNavigationListener(this, 2))
    }

    override fun getActivity(): Activity =
        this

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Looks each id up once and reuses the stored view; the cast to T is unchecked, so the caller
     * must ask for a compatible type.
     */
    internal fun <T : View> findCachedView(id: Int): T? {
        return (viewCache.getOrPut(id) { findViewById<T>(id) } as T?)
    }

    fun showQuestion(index: Int) {
        val question = questions[index]
        // Numbers questions from one, so index 0 shows "Q1".
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<TextView>(R.id.tvQuesNo).text = "Q" + (index + 1)
        val container = findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<FrameLayout>(R.id.layout_container)
        // Removes the previous question's view so only the current one is displayed.
        container.removeAllViews()
        val inflater = layoutInflater
        when (question.type) {
            1 -> {
                val questionView = inflater.inflate(R.layout.question_text_options, null)
                val questionText = questionView.findViewById<TextView>(R.id.question_text)
                val optionsLayout = questionView.findViewById<LinearLayout>(R.id.options_layout)
                questionText.text = question.questionText
                optionsLayout.removeAllViews()
                for (i in question.options.indices) {
                    val optionItemView = layoutInflater.inflate(R.layout.custom_option_item, null)
                    val optionText = optionItemView.findViewById<TextView>(R.id.option_text)
                    val optionLetter = optionItemView.findViewById<TextView>(R.id.option_letter)
                    // Letters options from 'a' by position, so i = 2 gives "(c)".
                    optionLetter.text = "(${('a' + i)})"
                    optionText.text = question.options[i]
                    optionItemView.setOnClickListener(OptionSelectListener(this, optionsLayout, optionItemView, index, i, 0))
                    optionsLayout.addView(optionItemView)
                }
                resetOptionTints(optionsLayout)
                // Child order equals option order because options were added in sequence, so the
                // stored Int picks the matching row to tint.
                if (selectedOptions.containsKey(index)) {
                    resetOptionTints(optionsLayout)
                    val selectedOptionIndex = selectedOptions[index] as Int
                    val selectedOptionItem = optionsLayout.getChildAt(selectedOptionIndex) as LinearLayout
                    val background = selectedOptionItem.findViewById<LinearLayout>(R.id.ll_optionItem).background
                    background.setTint(resources.getColor(R.color.selected))
                    selectedOptionItem.findViewById<LinearLayout>(R.id.ll_optionItem).background = background
                }
                container.addView(questionView)
            }
            2 -> {
                val questionView = inflater.inflate(R.layout.question_image_options, null)
                val questionImage = questionView.findViewById<ImageView>(R.id.question_image)
                val questionText = questionView.findViewById<TextView>(R.id.question_text)
                val optionsLayout = questionView.findViewById<LinearLayout>(R.id.options_layout)
                // Load the question image
                Glide.with(this).load(question.imageurl).into(questionImage)
                questionText.text = question.questionText
                optionsLayout.removeAllViews()
                for (i in question.options.indices) {
                    val optionItemView = layoutInflater.inflate(R.layout.custom_option_item, null)
                    val optionText = optionItemView.findViewById<TextView>(R.id.option_text)
                    val optionLetter = optionItemView.findViewById<TextView>(R.id.option_letter)
                    optionLetter.text = "(${('a' + i)})"
                    optionText.text = question.options[i]
                    optionItemView.setOnClickListener(OptionSelectListener(this, optionsLayout, optionItemView, index, i, 1))
                    optionsLayout.addView(optionItemView)
                }
                resetOptionTints(optionsLayout)
                if (selectedOptions.containsKey(index)) {
                    resetOptionTints(optionsLayout)
                    val selectedOptionIndex = selectedOptions[index] as Int
                    val selectedOptionItem = optionsLayout.getChildAt(selectedOptionIndex) as LinearLayout
                    val background = selectedOptionItem.findViewById<LinearLayout>(R.id.ll_optionItem).background
                    background.setTint(resources.getColor(R.color.selected))
                    selectedOptionItem.findViewById<LinearLayout>(R.id.ll_optionItem).background = background
                }
                // The last argument passed to the option and image listeners differs between the
                // type 1, 2 and 3 branches.
                questionImage.setOnClickListener(QuestionImageZoomListener(this, question, 0))
                container.addView(questionView)
            }
            3 -> {
                val questionView = inflater.inflate(R.layout.question_image_spinner, null)
                val questionImage = questionView.findViewById<ImageView>(R.id.question_image)
                val questionText = questionView.findViewById<TextView>(R.id.question_text)
                val recyclerView = questionView.findViewById<RecyclerView>(R.id.spinner_recycler_view)
                // Load the question image
                Glide.with(this).load(question.imageurl).into(questionImage)
                questionText.text = question.questionText
                // Reuses the stored array for this question, or starts one with -1 per option,
                // e.g. three options give [-1, -1, -1].
                val selectedPositions = if (selectedOptions.containsKey(index) && selectedOptions[index] is Array<*>) {
                    selectedOptions[index] as Array<Int>
                } else {
                    Array(question.options.size) { -1 }
                }
                // The adapter receives the same array object that is stored in selectedOptions
                // below, so any change it makes to the elements is what getAnswers reads.
                val adapter = ImageSpinnerAdapter(this, question.options, selectedPositions, layoutInflater)
                // Set layout manager to disable scrolling
                recyclerView.layoutManager = object : LinearLayoutManager(this) {
                    // Returning false stops the list from scrolling inside its parent.
                    override fun canScrollVertically(): Boolean {
                        // Disable scrolling
                        return false
                    }
                }
                recyclerView.adapter = adapter
                // Storing the array here means simply viewing a type 3 question creates an entry
                // that getAnswers will send.
                selectedOptions[index] = selectedPositions
                questionImage.setOnClickListener(QuestionImageZoomListener(this, question, 1))
                container.addView(questionView)
            }
        }
        // Configure buttons based on the current question index
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<Button>(R.id.previous_button).visibility = if (index == FIRST_INDEX) View.GONE else View.VISIBLE
        // The first question hides Previous; the last shows Submit and hides Next. With a single
        // question only Submit shows.
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<Button>(R.id.submit_button).visibility = if (index == questions.size - 1) View.VISIBLE else View.GONE
        findCachedView<View>(R.id.ll_ques_bg)!!.findViewById<Button>(R.id.next_button).visibility = if (index == questions.size - 1) View.GONE else View.VISIBLE
    }

    /**
     * Only questions with an entry in selectedOptions are sent; unanswered type 1 or 2 questions
     * are left out.
     */
    @Throws(IOException::class)
    fun getAnswers() {
        val answersToSend = mutableListOf<QuizAnswer>()
        selectedOptions.forEach { (questionIndex, value) ->
            val question = questions[questionIndex]
            // Joins one option text per entry with "|"; entries not greater than zero give an
            // empty segment, so [2, -1, 1] with options A, B, C gives "C||B".
            val answerText: String = if (question.type == 3) {
                val selectedOptionIndices = value as Array<Int>
                selectedOptionIndices.joinTo(StringBuilder(), "|") { optionIndex ->
                    var option = ""
                    if (optionIndex > 0) {
                        option = question.options[optionIndex]
                    }
                    option
                }.toString()
            } else {
                // Handle other question types
                val selectedOptionIndex = value as Int
                // Types 1 and 2 send the text of the single chosen option.
                question.options[selectedOptionIndex]
            }
            // answerTexts is filled as a side effect of building the request.
            answerTexts[questionIndex] = answerText
            answersToSend.add(QuizAnswer(question.id, question.questionText, answerText))
        }
        CommonUtils.showProgress(this)
        (ApiClient.getService().submitQuiz(answersToSend) as retrofit2.Call<Any>).enqueue(QuizRetrofitCallback(this, 1))
    }

    /**
     * When pointsGiven is true the second message is shown and the first keeps its layout text;
     * otherwise the first message is set to message.
     */
    internal fun showSuccessDialog(message: String, pointsGiven: Boolean) {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_quiz_success, null)
        builder.setView(dialogView)
        // Create and show the AlertDialog
        val dialog = builder.create()
        val back = ColorDrawable(Color.TRANSPARENT)
        // A transparent background inset by 55 pixels on each side leaves a margin around the
        // dialog content.
        val inset = InsetDrawable(back, 55)
        dialog.window!!.setBackgroundDrawable(inset)
        // Requested after create and before show, when the window feature can still be set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val doneButton = dialogView.findViewById<Button>(R.id.btnDone)
        val messageView = dialogView.findViewById<TextView>(R.id.tvMessage1)
        val messageView2 = dialogView.findViewById<TextView>(R.id.tvMessage2)
        if (pointsGiven) {
            messageView2.visibility = View.VISIBLE
        } else {
            messageView.text = message
        }
        doneButton?.setOnClickListener(DialogButtonListener(dialog, 3, this))
        dialog.setCanceledOnTouchOutside(false) // Touching outside does not dismiss the dialog
        // The back button can still dismiss the dialog even though outside touches cannot.
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's up arrow, is treated as a back press.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
