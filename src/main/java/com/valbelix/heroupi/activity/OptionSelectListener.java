/*
 * Click handler for one quiz answer option. It calls QuizActivity.resetOptionTints on the option
 * group, tints the clicked option's ll_optionItem background with the selected colour, and records
 * the option index under the question index in the activity's selectedOptions map. Both classId
 * branches run the same steps, so the stored id does not change behaviour.
 */
package com.valbelix.heroupi.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.valbelix.heroupi.R;

public final class OptionSelectListener implements View.OnClickListener {
    public final int classId;
    public final QuizActivity activity;
    /**
     * Stored as the map value for questionIndex. QuizNavigationListener reads the entry for
     * currentQuestion to decide whether the question has an answer.
     */
    public final int optionIndex;
    public final View optionView;
    public final LinearLayout optionsGroup;
    public final int questionIndex;

    public OptionSelectListener(QuizActivity quizActivity, LinearLayout linearLayout, View view, int questionIndex, int optionIndex, int classId) {
        this.classId = classId;
        this.activity = quizActivity;
        this.optionsGroup = linearLayout;
        this.optionView = view;
        this.questionIndex = questionIndex;
        this.optionIndex = optionIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        int optionIndex = this.optionIndex;
        int questionIndex = this.questionIndex;
        View view2 = this.optionView;
        LinearLayout linearLayout = this.optionsGroup;
        QuizActivity quizActivity = this.activity;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$optionsGroup");
                // The reset runs before the clicked option is tinted, so nothing it does to the
                // group can overwrite the new tint.
                QuizActivity.resetOptionTints(linearLayout);
                Drawable background = ((LinearLayout) view2.findViewById(R.id.ll_optionItem)).getBackground();
                background.setTint(quizActivity.getResources().getColor(R.color.selected));
                ((LinearLayout) view2.findViewById(R.id.ll_optionItem)).setBackground(background);
                // put replaces any earlier choice for the same question. For example, choosing
                // option 2 and then option 0 on question 3 leaves 3 mapped to 0.
                quizActivity.selectedOptions.put(Integer.valueOf(questionIndex), Integer.valueOf(optionIndex));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "$optionsGroup");
                QuizActivity.resetOptionTints(linearLayout);
                Drawable background2 = ((LinearLayout) view2.findViewById(R.id.ll_optionItem)).getBackground();
                background2.setTint(quizActivity.getResources().getColor(R.color.selected));
                ((LinearLayout) view2.findViewById(R.id.ll_optionItem)).setBackground(background2);
                quizActivity.selectedOptions.put(Integer.valueOf(questionIndex), Integer.valueOf(optionIndex));
                return;
        }
    }
}
