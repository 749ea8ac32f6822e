/*
 * Click handler for the technician registration screen, with the action code choosing one of six
 * buttons. Actions 0 to 3 read a mobile number from the registration or complete-registration
 * field, record it in the activity's mobileNumber, validate it and call sendOtp or resendOtp.
 * Action 4 validates the whole registration form and posts it with a
 * TechnicianRegistrationCallback of action 1. Any higher action sends only the number and OTP to
 * validateOtp. Actions 4 and higher check the network before anything else.
 */
package com.valbelix.heroupi.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import api.ApiClient;
import network.NetworkUtils;
import strings.StringUtils;
import app.util.AppUtils;
import ui.MessageUtils;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails;
import com.valbelix.loyaltylibrary.modal.StateDistrictCity;
import com.valbelix.loyaltylibrary.modal.Status;
import com.valbelix.loyaltylibrary.modal.TechnicianRegDetails;

import retrofit2.Call;
import retrofit2.Callback;

public final class TechnicianRegistrationClickListener implements View.OnClickListener {

  public final int action;
  public final TechnicianRegistrationActivity activity;

  public TechnicianRegistrationClickListener(TechnicianRegistrationActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        // Trimming means " 9876543210 " and "9876543210" are treated the same in validation and in
        // what is recorded.
        String mobileNo = activity.mobileNoInput.getText().toString().trim();
        // getCurrentFocus is null when no view has focus, and then hiding the keyboard is skipped.
        View v = activity.getCurrentFocus();
        if (v != null) {
          InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          in.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // mobileNumber is set before validation, so even an empty or invalid entry replaces the
        // number recorded by an earlier OTP request, and action 4 later compares against it.
        activity.mobileNumber = mobileNo;
        if (mobileNo.isEmpty()) {
          String message = activity.getString(R.string.enter_mobile_no);
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
          activity.mobileNoInput.requestFocus();
          return;
        } else if (!MessageUtils.isValidMobileNumber(mobileNo)) {
          Toast.makeText(activity, activity.getString(R.string.error_valid_mobi_num), Toast.LENGTH_SHORT).show();
          activity.mobileNoInput.requestFocus();
          return;
        } else {
          activity.sendOtp(mobileNo);
          return;
        }
      }
      case 1: {
        // Reads the complete-registration field instead of the registration one, and otherwise
        // matches action 0 except that it calls resendOtp.
        String mobileNo = activity.validateMobileInput.getText().toString().trim();
        View v = activity.getCurrentFocus();
        if (v != null) {
          InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          in.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        activity.mobileNumber = mobileNo;
        if (mobileNo.isEmpty()) {
          String message = activity.getString(R.string.enter_mobile_no);
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
          activity.validateMobileInput.requestFocus();
          return;
        } else if (!MessageUtils.isValidMobileNumber(mobileNo)) {
          Toast.makeText(activity, activity.getString(R.string.error_valid_mobi_num), Toast.LENGTH_SHORT).show();
          activity.validateMobileInput.requestFocus();
          return;
        } else {
          activity.resendOtp(mobileNo);
          return;
        }
      }
      case 2: {
        String mobileNo = activity.mobileNoInput.getText().toString().trim();
        View v = activity.getCurrentFocus();
        if (v != null) {
          InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          in.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        activity.mobileNumber = mobileNo;
        // The resend button is disabled and dimmed to 40% opacity before validation, so a rejected
        // number also leaves it disabled, and nothing here turns it back on.
        activity.resendOtpButton.setEnabled(false);
        activity.resendOtpButton.setClickable(false);
        activity.resendOtpButton.setAlpha(0.4f);
        if (mobileNo.isEmpty()) {
          String message = activity.getString(R.string.enter_mobile_no);
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
          activity.mobileNoInput.requestFocus();
          return;
        } else if (!MessageUtils.isValidMobileNumber(mobileNo)) {
          Toast.makeText(activity, activity.getString(R.string.error_valid_mobi_num), Toast.LENGTH_SHORT).show();
          activity.mobileNoInput.requestFocus();
          return;
        } else {
          activity.sendOtp(mobileNo);
          return;
        }
      }
      case 3: {
        String mobileNo = activity.validateMobileInput.getText().toString().trim();
        View v = activity.getCurrentFocus();
        if (v != null) {
          InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
          in.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        activity.mobileNumber = mobileNo;
        // Same as action 2 but for the complete-registration field and its resend button, ending
        // in resendOtp.
        activity.resendOtpCompRegButton.setEnabled(false);
        activity.resendOtpCompRegButton.setClickable(false);
        activity.resendOtpCompRegButton.setAlpha(0.4f);
        if (mobileNo.isEmpty()) {
          String message = activity.getString(R.string.enter_mobile_no);
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
          activity.validateMobileInput.requestFocus();
          return;
        } else if (!MessageUtils.isValidMobileNumber(mobileNo)) {
          Toast.makeText(activity, activity.getString(R.string.error_valid_mobi_num), Toast.LENGTH_SHORT).show();
          activity.validateMobileInput.requestFocus();
          return;
        } else {
          activity.resendOtp(mobileNo);
          return;
        }
      }
      case 4: {
        String mobileNo = activity.mobileNoInput.getText().toString().trim();
        // With no network only a toast is shown; the keyboard stays open and no check runs.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
          AppUtils.showToast(activity, R.string.error_network);
        } else {
          String message;

          View v = activity.getCurrentFocus();
          if (v != null) {
            InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(v.getWindowToken(), 0);
          }
          String technicianName = activity.nameInput.getText().toString().trim();
          String technicianWorkshop = activity.workshopNameInput.getText().toString().trim();
          String technicianPincode = activity.pinCodeInput.getText().toString().trim();
          StateDistrictCity technicianDistrict = (StateDistrictCity) activity.districtSpinner.getSelectedItem();
          StateDistrictCity technicianState = (StateDistrictCity) activity.stateSpinner.getSelectedItem();
          StateDistrictCity technicianCity = (StateDistrictCity) activity.citySpinner.getSelectedItem();
          String otp = activity.otpInput.getText().toString().trim();
          // "-99" is the id of the spinners' placeholder entry
          if (!mobileNo.equals(activity.mobileNumber)) {
            message = activity.getString(R.string.mobile_number_not_matched);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            activity.generateOtpButton.setVisibility(View.VISIBLE);
            activity.submitLayout.setVisibility(View.GONE);
            activity.otpTextView.setVisibility(View.GONE);
            activity.secondsView.setVisibility(View.GONE);
            activity.generateOtpButton.requestFocus();
            return;
          } else if (technicianName.isEmpty()) {
            message = activity.getString(R.string.enter_name);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.nameInput.requestFocus();
            return;
          } else if (technicianWorkshop.isEmpty()) {
            message = activity.getString(R.string.enter_workshop_name);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.workshopNameInput.requestFocus();
            return;
          } else if (mobileNo.isEmpty()) {
            message = activity.getString(R.string.enter_mobile_no);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.mobileNoInput.requestFocus();
            return;
          } else if (!MessageUtils.isValidMobileNumber(mobileNo)) {
            message = activity.getString(R.string.error_valid_mobi_num);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.mobileNoInput.requestFocus();
            return;
          } else if (technicianPincode.length() != 6) {
            message = activity.getString(R.string.enter_valid_pincode);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.pinCodeInput.requestFocus();
            return;
          } else if (technicianState.getId().equalsIgnoreCase("-99")) {
            message = activity.getString(R.string.select_state_name);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.stateSpinner.requestFocus();
            return;
          } else if (technicianDistrict.getId().equalsIgnoreCase("-99")) {
            message = activity.getString(R.string.select_district_name);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.districtSpinner.requestFocus();
            return;
          } else if (technicianCity.getId().equalsIgnoreCase("-99")) {
            Toast.makeText(activity, R.string.select_city_name, Toast.LENGTH_SHORT).show();
            activity.citySpinner.requestFocus();
            return;
          } else if (mobileNo.length() != 10) {
            message = activity.getString(R.string.enter_valid_mobile_no);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.mobileNoInput.requestFocus();
            return;
          } else if (otp.isEmpty()) {
            message = activity.getString(R.string.enter_otp);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            activity.otpInput.requestFocus();
            return;
          } else {
            // The request carries the names and ids of the city, district and state, plus the
            // name, pincode, number, workshop and OTP.
            TechnicianRegDetails technicianRegDetails = new TechnicianRegDetails();
            technicianCity.getName().equalsIgnoreCase(activity.getString(R.string.none_of_these));
            technicianRegDetails.setCity(technicianCity.getName());
            technicianRegDetails.setCityId(technicianCity.getId());
            technicianRegDetails.setDistrict(technicianDistrict.getName());
            technicianRegDetails.setState(technicianState.getName());
            technicianRegDetails.setDistrictId(technicianDistrict.getId());
            technicianRegDetails.setStateId(technicianState.getId());
            technicianRegDetails.setTechName(technicianName);
            if (!technicianPincode.isEmpty()) {
              technicianRegDetails.setPinCode(technicianPincode);
            } else {
              technicianRegDetails.setPinCode(null);
            }
            technicianRegDetails.setMobileNo(mobileNo);
            technicianRegDetails.setWorkShopName(technicianWorkshop);
            technicianRegDetails.setOtp(otp);
            // The progress indicator opened here is closed by the callback's hideProgressDialog,
            // which is called on both response and failure.
            com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(activity);
            Call<Status> call = ApiClient.getService().registerTechnician(technicianRegDetails);
            // Callback action 1 shows the returned status message and finishes the screen only
            // when the code is "0".
            Callback<Status> callback = new TechnicianRegistrationCallback(activity, 1);
            call.enqueue(callback);
          }
        }
        return;
      }
      default: {
        // Unlike action 4, this number is not compared with the recorded mobileNumber and none of
        // the form fields are checked.
        String mobileNo = activity.validateMobileInput.getText().toString().trim();
        if (!NetworkUtils.isNetworkAvailable(activity)) {
          AppUtils.showToast(activity, R.string.error_network);
        } else {
          View v = activity.getCurrentFocus();
          if (v != null) {
            InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            in.hideSoftInputFromWindow(v.getWindowToken(), 0);
          }
          CharSequence text = activity.otpCompRegInput.getText();
          // The OTP is passed through StringUtils.normalize, which action 4 does not do.
          String otp = StringUtils.normalize(text.toString().trim());
          TechnicianRegDetails technicianRegDetails = new TechnicianRegDetails();
          // Every field except number and OTP is sent as an empty string, so only those two carry
          // data in the validateOtp request.
          technicianRegDetails.setCity("");
          technicianRegDetails.setDistrict("");
          technicianRegDetails.setState("");
          technicianRegDetails.setDistrictId("");
          technicianRegDetails.setStateId("");
          technicianRegDetails.setTechName("");
          technicianRegDetails.setPinCode("");
          technicianRegDetails.setMobileNo(mobileNo);
          technicianRegDetails.setWorkShopName("");
          technicianRegDetails.setOtp(otp);
          com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(activity);
          Call<Status> call = ApiClient.getService().validateOtp(technicianRegDetails);
          // The same request object is also given to ApiCallback with action 0.
          Callback<Status> callback = new ApiCallback(activity, 0, technicianRegDetails);
          call.enqueue(callback);
        }
        return;
      }
    }
  }
}
