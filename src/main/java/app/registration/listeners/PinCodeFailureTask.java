package app.registration.listeners;

import android.widget.Toast;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;

/**
 * Run on the UI thread when the pin code lookup of the registration form fails (RegistrationCallback
 * MODE_CITY_DATE): hides the progress dialog and says the request failed; the form is left as it
 * is.
 */
public final class PinCodeFailureTask implements Runnable {
    public final CompleteRegistrationActivity2 activity;
    public final int kind;

    public PinCodeFailureTask(CompleteRegistrationActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommonUtils.hideProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
    }
}
