package app.registration.listeners;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the registration form's redemption mode spinner for the technician's mobile number, off
 * the main thread, then hides the progress dialog the activity showed before starting it. The
 * modes are the ones the form handles: "Select" (nothing chosen), "Paytm" and "Bank Transfer"
 * (SpinnerItemSelectedListener and CompleteRegistrationClickListener compare these texts).
 */
public final class RedemptionModeTask extends AsyncTask<Void, Void, List<String>> {
    public final String mobileNo;
    public final Spinner spinner;
    public final CompleteRegistrationActivity2 activity;

    public RedemptionModeTask(String mobileNo, Spinner spinner, CompleteRegistrationActivity2 activity) {
        this.mobileNo = mobileNo;
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        List<String> modes = new ArrayList<>();
        modes.add("Select");
        modes.add("Paytm");
        modes.add("Bank Transfer");
        return modes;
    }

    @Override
    protected void onPostExecute(List<String> modes) {
        CommonUtils.hideProgressDialog();
        if (spinner == null || activity.isFinishing()) {
            return;
        }
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, modes));
    }
}
