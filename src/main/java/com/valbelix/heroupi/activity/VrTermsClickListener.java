package com.valbelix.heroupi.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valbelix.heroupi.R;

/**
 * Terms field of VrRequestActivity (the role the merged z2_2 code 7 had): a tap shows the terms
 * and conditions in a dialog that the OK button closes.
 */
public final class VrTermsClickListener implements View.OnClickListener {

    public final VrRequestActivity activity;

    public VrTermsClickListener(VrRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.terms_amp_conditions)
                .setMessage(activity.etTermsAndConditions.getText())
                .setPositiveButton("OK", null)
                .show();
    }
}
