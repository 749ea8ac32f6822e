/*
 * Handles the quiz navigation clicks by reading and updating QuizActivity's currentQuestion,
 * questions and selectedOptions. classId 0 steps back one question unless the first is showing. 1
 * moves forward when the current question has an accepted answer and is not the last. Any other id
 * submits through getAnswers under the same answer rule. A missing entry, an empty array or an
 * Integer array holding a value below 1 is rejected with a toast asking for an answer.
 */
package com.valbelix.heroupi.activity;

import android.view.View;

import ui.MessageUtils;

public final class QuizNavigationListener implements View.OnClickListener {
    /**
     * 0 is previous, 1 is next, and any other value is submit.
     */
    public final int classId;
    public final QuizActivity activity;

    public QuizNavigationListener(QuizActivity quizActivity, int classId) {
        this.classId = classId;
        this.activity = quizActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        QuizActivity quizActivity = this.activity;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                int current = quizActivity.currentQuestion;
                // On the first question, index 0, the click does nothing.
                if (current > 0) {
                    int previous = current - 1;
                    // The field is written before showQuestion runs, so the shown question and
                    // currentQuestion match.
                    quizActivity.currentQuestion = previous;
                    quizActivity.showQuestion(previous);
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                try {
                    // currentQuestion is boxed to Integer for the lookup, which matches the
                    // Integer keys OptionSelectListener stores.
                    Object obj = quizActivity.selectedOptions.get(quizActivity.currentQuestion);
                    // Leaving this block by break means no valid answer was chosen
                    noAnswer:
                    if (obj != null) {
                        // Only array answers are inspected. A plain Integer, like the option index
                        // OptionSelectListener stores, passes whatever its value, including 0.
                        if (obj instanceof Object[]) {
                            Object[] objArr = (Object[]) obj;
                            if (objArr.length == 0) {
                                break noAnswer;
                            }
                            // An Object[] that is not an Integer[] and is non-empty is accepted
                            // without checking its items.
                            if (objArr instanceof Integer[]) {
                                int length = objArr.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        break;
                                    }
                                    Object item = objArr[index];
                                    // One item below 1 rejects the whole answer: {2, 0} is
                                    // rejected, while {1, 3} is accepted.
                                    if (item instanceof Integer && ((Number) item).intValue() < 1) {
                                        break noAnswer;
                                    }
                                    index++;
                                }
                            }
                        }
                        // On the last question, for example index 4 of 5, forward does nothing;
                        // submitting goes through the other classId.
                        if (quizActivity.currentQuestion < quizActivity.questions.size() - 1) {
                            // The pre-increment stores the new index in the field before
                            // showQuestion reads it.
                            quizActivity.showQuestion(++quizActivity.currentQuestion);
                            return;
                        }
                        return;
                    }
                    MessageUtils.showToast(quizActivity, "Please select the answer");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                try {
                    // Applies the same acceptance rule as the forward branch using nested ifs.
                    // Each accepted case calls getAnswers and returns, and each rejected case
                    // falls through to the toast.
                    Object obj3 = quizActivity.selectedOptions.get(quizActivity.currentQuestion);
                    if (obj3 != null) {
                        if (obj3 instanceof Object[]) {
                            Object[] objArr2 = (Object[]) obj3;
                            if (objArr2.length != 0) {
                                if (objArr2 instanceof Integer[]) {
                                    int length2 = objArr2.length;
                                    int index2 = 0;
                                    while (true) {
                                        if (index2 >= length2) {
                                            quizActivity.getAnswers();
                                            return;
                                        }
                                        Object item2 = objArr2[index2];
                                        if (item2 instanceof Integer && ((Number) item2).intValue() < 1) {
                                            break;
                                        }
                                        index2++;
                                    }
                                } else {
                                    quizActivity.getAnswers();
                                    return;
                                }
                            }
                        } else {
                            quizActivity.getAnswers();
                            return;
                        }
                    }
                    MessageUtils.showToast(quizActivity, "Please select the answer");
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
