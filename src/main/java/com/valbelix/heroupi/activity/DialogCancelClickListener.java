/*
 * Closes an AlertDialog when a view is clicked, with one branch number per calling screen.
 */
package com.valbelix.heroupi.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final int branch;
    public final AlertDialog dialog;

    public DialogCancelClickListener(AlertDialog dialog, int branch) {
        // The branch number only labels which screen created the listener. It changes nothing
        // about the behaviour.
        this.branch = branch;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every case, including default, only calls cancel, so an unknown branch value still
        // closes the dialog. cancel notifies any cancel listener set on the dialog and then
        // dismisses it.
        switch (branch) {
            case 0:
                // BankTransferActivity dialog — dismiss dialog
                int i = BankTransferActivity.defaultCode;
                dialog.cancel();
                break;

            case 1:
                // CashCardActivity dialog — dismiss dialog
                int i2 = CashCardActivity.DEFAULT_FLAG;
                dialog.cancel();
                break;

            case 2:
                // DashboardActivity dialog — dismiss dialog
                int i3 = NewHomeActivity.DEFAULT_CODE;
                dialog.cancel();
                break;

            case 3:
                // DashboardActivity dialog — dismiss dialog
                int i4 = NewHomeActivity.DEFAULT_CODE;
                dialog.cancel();
                break;

            case 4:
                // NewHomeActivity dialog — dismiss dialog
                int i5 = NewHomeActivity.DEFAULT_CODE;
                dialog.cancel();
                break;

            case 5:
                // NewHomeActivity dialog — dismiss dialog
                int i6 = NewHomeActivity.DEFAULT_CODE;
                dialog.cancel();
                break;

            case 6:
                // PaytmTransferActivity dialog — dismiss dialog
                dialog.cancel();
                break;

            default:
                // dismiss dialog
                dialog.cancel();
                break;
        }
    }
}
