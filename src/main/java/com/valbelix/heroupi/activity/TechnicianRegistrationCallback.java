/*
 * Handles the Retrofit results of four technician registration requests, picked by the action
 * code. Action 0 stores the returned user details and moves on to complete registration. Action 1
 * reports a registration status. Action 2 and any higher code react to OTP generation for the two
 * forms by showing the OTP views and starting a countdown. Every branch calls hideProgressDialog
 * first, and every failure shows the generic error toast.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;
import com.valbelix.loyaltylibrary.modal.Status;

import io.paperdb.Paper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TechnicianRegistrationCallback implements Callback {

  /**
   * Action 0 expects a RegisterUserDetails body; 1, 2 and higher expect a Status body.
   */
  public final int action;
  public final TechnicianRegistrationActivity activity;

  public TechnicianRegistrationCallback(TechnicianRegistrationActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onFailure(Call call, Throwable throwable) {
    // The four failure branches are identical; any action gets the same toast.
    switch (action) {
      case 0: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
        return;
      }
      case 1: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
        return;
      }
      case 2: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
        return;
      }
      default: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    switch (action) {
      case 0: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        RegisterUserDetails data = (RegisterUserDetails) response.body();
        if (data == null) {
          Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
          return;
        }
        // The OTP typed into the complete-registration field is copied into the returned record
        // before it is stored.
        data.setOtp(activity.otpCompRegInput.getText().toString());
        // An empty technician name in the response is taken to mean the number is already
        // registered, and nothing is stored.
        if (!data.getTechName().equalsIgnoreCase("")) {
          // Encrypt the mobile number before the registration is stored; on failure nothing is stored
          String encryptedMobileNo = app.security.Encryption.encrypt(data.getMobileNo());
          if (encryptedMobileNo == null) {
            Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
            return;
          }
          data.setMobileNo(encryptedMobileNo);
          // The record stored under "user_registration" holds the encrypted number, and finish
          // removes this screen so Back does not return to it.
          Paper.book().write("user_registration", data);
          activity.startActivity(new Intent(activity, CompleteRegistrationActivity2.class));
          activity.finish();
        } else {
          Toast.makeText(activity, "This mobile number is already registered. ", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 1: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Status status = (Status) response.body();
        if (status != null) {
          Toast.makeText(activity, status.getMessage() + " ", Toast.LENGTH_SHORT).show();
          // The server message is shown for any code, but only code "0" closes the screen; other
          // codes leave the form open for another try.
          if ("0".equals(status.getCode())) {
            activity.finish();
          }
        } else {
          Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 2: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Status status = (Status) response.body();
        if (status != null) {
          // Only the exact code "200" counts as success; for example "201" falls through to the
          // message check.
          if (status.getCode() != null && status.getCode().equals("200")) {
            activity.generateOtpButton.setVisibility(View.GONE);
            activity.submitLayout.setVisibility(View.VISIBLE);
            activity.otpTextView.setVisibility(View.VISIBLE);
            activity.secondsView.setVisibility(View.VISIBLE);
            // Start the OTP countdown
            new ActivityCountDownTimer(activity, 0).start();
            return;
          } else if (!status.getMessage().isEmpty()) {
            Toast.makeText(activity, status.getMessage(), Toast.LENGTH_SHORT).show();
            return;
          } else {
            Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
            return;
          }
        } else {
          Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
          return;
        }
      }
      default: {
        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        Status status = (Status) response.body();
        if (status != null) {
          if (status.getCode() != null && status.getCode().equals("200")) {
            // Same flow as action 2 but for the complete-registration views: the generate button
            // is hidden, and the submit layout, OTP text and seconds views are shown.
            activity.generateOtpCompRegButton.setVisibility(View.GONE);
            activity.submitCompRegLayout.setVisibility(View.VISIBLE);
            activity.otpTextCRView.setVisibility(View.VISIBLE);
            activity.secondsCRView.setVisibility(View.VISIBLE);
            // Start the OTP countdown
            new ActivityCountDownTimer(activity, 1).start();
            return;
          } else if (!status.getMessage().isEmpty()) {
            Toast.makeText(activity, status.getMessage(), Toast.LENGTH_SHORT).show();
            return;
          } else {
            Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
            return;
          }
        } else {
          Toast.makeText(activity, activity.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT).show();
          return;
        }
      }
    }
  }
}
