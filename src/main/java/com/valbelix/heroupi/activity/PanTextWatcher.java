package com.valbelix.heroupi.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;

import java.util.Locale;
import java.util.regex.Pattern;

import api.ApiClient;

/**
 * PAN field watcher of PanUpdateActivity: once exactly 10 characters are typed and they read as a
 * PAN (five letters, four digits, one letter), the number is sent to the server for checking.
 * PanUpdateCallback's default kind marks the PAN as verified (selectedOption = 1) on code "200",
 * which the submit button requires.
 */
public final class PanTextWatcher implements TextWatcher {
    private final PanUpdateActivity activity;

    public PanTextWatcher(PanUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String pan = String.valueOf(editable).trim().toUpperCase(Locale.ENGLISH);
        if (pan.length() != 10) {
            return;
        }
        if (!Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]").matcher(pan.toUpperCase(Locale.ENGLISH)).matches()) {
            Toast.makeText(activity, activity.getString(R.string.enter_valid_pan_card_no), Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.registerUserDetails == null) {
            activity.registerUserDetails = new RegisterUserDetails();
        }
        activity.registerUserDetails.setPanCardNumber(pan);
        CommonUtils.showProgress(activity);
        ApiClient.getService().verifyExistingPan(activity.registerUserDetails).enqueue(new PanUpdateCallback(activity, 2));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
