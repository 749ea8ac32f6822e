/*
 * Dialog button handler that dismisses the shared progress dialog held in CommonUtils, but only if
 * that dialog exists and is showing, so a click never fails on a missing or hidden dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final boolean finishOnClick = false;

    /**
     * Takes a FragmentActivity but stores it as a plain Activity, which is all that finish needs.
     */
    public DismissAndFinishListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismisses only when the progress dialog is set and currently showing.
        if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing()) {
            CommonUtils.progressDialog.dismiss();
        }
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }
}
