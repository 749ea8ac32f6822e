/*
 * Show listener that switches on the type given at construction; type 0 and every other type
 * return without changing the shown dialog.
 */
package app.fragments;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public DialogShowListener(int i) {
        this.type = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {

            case 0:
                int i = AlreadyParticipatedDialog.DIALOG_TYPE;
                return;
            default:

        }
    }

}
