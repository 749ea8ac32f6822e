/*
 * Dialog button listener that closes the dialog whichever button was pressed; the kind given at
 * construction picks a switch branch, and every branch ends by dismissing.
 */
package app.fragments;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;


    public DismissDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int defaultFlag = LoginFragment.defaultFlag;
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
