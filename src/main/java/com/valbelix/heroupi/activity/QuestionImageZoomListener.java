/*
 * Opens a dialog showing a quiz question's image in a PhotoView. Glide loads
 * question.getImageurl() into the dialog_zoom_image layout, and touching outside closes the
 * dialog. classId 0 keeps the window's default background; any other id first sets a transparent
 * ColorDrawable on the window. A new Dialog is built on every click.
 */
package com.valbelix.heroupi.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.github.chrisbanes.photoview.PhotoView;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Question;

public final class QuestionImageZoomListener implements View.OnClickListener {
    public final int classId;
    public final QuizActivity activity;
    public final Question question;

    public QuestionImageZoomListener(QuizActivity quizActivity, Question question, int classId) {
        this.classId = classId;
        this.activity = quizActivity;
        this.question = question;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        Question question = this.question;
        QuizActivity quizActivity = this.activity;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(question, "$question");
                Dialog dialog = new Dialog(quizActivity);
                dialog.setContentView(R.layout.dialog_zoom_image);
                // Looked up after setContentView, because before it the dialog has no
                // zoom_image_view to find.
                PhotoView photoView = (PhotoView) dialog.findViewById(R.id.zoom_image_view);
                // Glide loads asynchronously, so the dialog can appear before the image does.
                com.bumptech.glide.Glide.with(quizActivity).load(question.getImageurl()).into(photoView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(question, "$question");
                Dialog dialog2 = new Dialog(quizActivity);
                dialog2.setContentView(R.layout.dialog_zoom_image);
                PhotoView photoView2 = (PhotoView) dialog2.findViewById(R.id.zoom_image_view);
                com.bumptech.glide.Glide.with(quizActivity).load(question.getImageurl()).into(photoView2);
                // getWindow may return null, which is why it is checked before the background is
                // changed.
                Window window = dialog2.getWindow();
                if (window != null) {
                    // Colour 0 is fully transparent ARGB.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog2.setCanceledOnTouchOutside(true);
                dialog2.show();
                return;
        }
    }
}
