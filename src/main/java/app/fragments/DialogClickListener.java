/*
 * Dismisses the promotional dialog raised after a sale. With actionType 0 it only closes it; with
 * any other value it then opens a questions dialog whose callback fetches scratch rewards.
 */
package app.fragments;

import android.app.Dialog;
import android.view.View;

import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final ManageUpiFragment fragment;
    public final Dialog dialog;

    public DialogClickListener(ManageUpiFragment manageUpiFragment, Dialog dialog, int i) {
        this.actionType = i;
        this.fragment = manageUpiFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                ScratchAndWinQuestion scratchAndWinQuestion = new ScratchAndWinQuestion();
                // The question object is newly built with no fields set. ScratchQuestionCallback
                // receives this listener so that it can reach the fragment.
                new QuestionsDialog(scratchAndWinQuestion, new ScratchQuestionCallback(DialogClickListener.this)).show(fragment.getParentFragmentManager(), "QuestionsDialogFragment");
                return;
        }
    }
}
