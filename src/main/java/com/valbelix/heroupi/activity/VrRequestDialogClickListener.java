/*
 * Reacts to vehicle-request dialog buttons by branch number: 0 and 2 close the dialog, 1 closes
 * the whole request screen, and any other value opens the system location settings.
 */
package com.valbelix.heroupi.activity;

import android.content.DialogInterface;
import android.content.Intent;

public final class VrRequestDialogClickListener implements DialogInterface.OnClickListener {
    public final int branch;
    public final VrRequestActivity activity;

    public VrRequestDialogClickListener(VrRequestActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VrRequestActivity requestActivity;
        switch (branch) {
            case 0:
                // dismiss dialog
                dialog.cancel();
                break;

            case 1:
                // finish activity
                requestActivity = activity;
                // Finishes the activity, not the dialog. Branch 1 is used by the dialog shown
                // after a successful submit.
                requestActivity.finish();
                break;

            case 2:
                // dismiss dialog
                dialog.cancel();
                break;

            default:
                // open location settings
                requestActivity = activity;
                // Opens the settings screen by its action string. The vehicle-request screen stays
                // underneath.
                requestActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                break;
        }
    }
}
