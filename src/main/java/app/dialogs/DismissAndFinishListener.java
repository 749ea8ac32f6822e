package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.w_2;

import com.google.android.gms.internal.mlkit_vision_common.a_2;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    /**
     * Always false, so onClick never finishes the activity and only the dismissal below runs.
     */
    public final boolean finishOnClick = false;

    public DismissAndFinishListener(w_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismisses only when a_2.a is set and currently showing.
        if (a_2.a != null && a_2.a.isShowing()) {
            a_2.a.dismiss();
        }
        if (this.finishOnClick) {
            this.activity.finish();
        }
    }
}
