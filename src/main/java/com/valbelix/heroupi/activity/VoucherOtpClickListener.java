/*
 * Handles taps on the voucher OTP screen. One instance asks the server for an OTP; another checks
 * the typed OTP against the one held on the activity and, on a match, asks the server to redeem
 * the voucher. Both requests run asynchronously and report back through a
 * VoucherRedemptionCallback that is told which request it serves.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valbelix.heroupi.R;
import api.ApiClient;

/***
 * 
 * Click actions of the voucher OTP screen
 * 
 * 0: Request OTP
 * other: Check the entered OTP and redeem the voucher
 */

public final class VoucherOtpClickListener implements View.OnClickListener {

    public final int action;
    public final VoucherRedemptionActivity activity;

    public VoucherOtpClickListener(VoucherRedemptionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0:
            // Progress is shown before the call is queued, and nothing in this method hides it.
            com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(activity);
            // generate otp
            ApiClient.getService().generateRedemptionOtp().enqueue((retrofit2.Callback) new VoucherRedemptionCallback(activity, 0));

            break;
        default:
            ((EditText) activity.findView(R.id.etOtp)).getText().toString();
            // Empty input stops here with a toast and sends no request.
            if (((EditText) activity.findView(R.id.etOtp)).getText().toString().length() == 0) {
                Toast.makeText(activity, "Please enter OTP", Toast.LENGTH_SHORT).show();
            } else if (((EditText) activity.findView(R.id.etOtp)).getText().toString().equals(activity.otp)) {
                // The match is an exact on-device string comparison with activity.otp; if that
                // field is null, no input matches and the invalid toast shows.
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(activity);
                // Callback mode 1 marks this as the redemption request, as opposed to 0 for OTP
                // generation.
                ApiClient.getService().redeemVoucher(activity.voucher).enqueue((retrofit2.Callback) new VoucherRedemptionCallback(activity, 1));

            } else {
                Toast.makeText(activity, "Please enter valid OTP", Toast.LENGTH_SHORT).show();
            }

            break;
        }
    }
}
