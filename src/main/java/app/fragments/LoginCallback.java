/*
 * Handles the login reply. On success code "1" it parses the user from the message, stores the
 * encrypted credentials, a token and the user with Paper, and marks the session as logged in. It
 * then opens the home screen, closes the current task and registers the device. Any other code
 * shows the server's message, and an empty body shows an invalid-credentials alert.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import api.ApiClient;
import app.crypto.CipherConfig;
import app.dialogs.AppState;
import v6.ValueHolder;
import app.security.AddressDetails;
import app.util.AppUtils;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.activity.NewHomeActivity;
import com.valbelix.loyaltylibrary.modal.Creds;
import com.valbelix.loyaltylibrary.modal.DeviceDetails;
import com.valbelix.loyaltylibrary.modal.Status;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<Status> {
    public final LoginFragment fragment;
    public final String userName;
    public final String password;

    public LoginCallback(LoginFragment loginFragment, String userName, String password) {
        this.fragment = loginFragment;
        this.userName = userName;
        this.password = password;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        CommonUtils.hideProgressDialog();
        CommonUtils.showAlertDialog(this.fragment.getActivity(), this.fragment.requireContext().getString(R.string.lbl_login), this.fragment.requireContext().getString(R.string.error_problem_occured));
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Status status = (Status) response.body();
        if (status != null) {
            // Only the string "1" counts as success; with any other code the server's message text
            // is shown to the user.
            if (status.getCode().equals("1")) {
                User parseUser = AppUtils.parseUser(status.getMessage());
                String userName = this.userName;
                Intrinsics.checkNotNullParameter(userName, "userName");
                String password = this.password;
                Intrinsics.checkNotNullParameter(password, "password");
                AddressDetails encryptor = null;
                try {
                    // The random source is created from the config's own algorithm name, and the
                    // IV spec from its IV, before the encryptor is built from that config.
                    CipherConfig config = CipherConfig.create(new byte[16]);
                    config.secureRandom = SecureRandom.getInstance(config.randomAlgorithm);
                    config.ivSpec = new IvParameterSpec(config.iv);
                    encryptor = new AddressDetails(config);
                } catch (NoSuchAlgorithmException e) {
                    // encryptor stays null
                }
                Intrinsics.checkNotNullExpressionValue(encryptor, "getDefault(\"\" , \"\", ByteArray(16))");
                // The user name and password are encrypted separately with the same encryptor and
                // then written together as one Creds object under "CREDS".
                String encryptedUserName = encryptor.encrypt(userName);
                String encryptedPassword = encryptor.encrypt(password);
                Creds creds = new Creds();
                creds.setUserName(encryptedUserName);
                creds.setPassword(encryptedPassword);
                Paper.book().write("CREDS", creds);
                // The token saved here is taken from the password field of the user parsed from
                // the reply.
                Paper.book().write("JWT TOKEN", parseUser.getPassword());
                Paper.book().write("user", parseUser);
                if (this.fragment.getActivity() != null) {
                    new ValueHolder(this.fragment.getActivity(), 27).setLoggedIn(true);
                }
                // If the fragment has lost its activity, the stored data stays written but
                // navigation and device registration are skipped.
                if (this.fragment.getActivity() == null) {
                    CommonUtils.hideProgressDialog();
                    return;
                }
                Intent intent = new Intent(this.fragment.getActivity(), NewHomeActivity.class);
                intent.putExtra("is_verify", true);
                this.fragment.startActivity(intent);
                // finishAffinity closes the remaining activities of this task, so going back does
                // not return to the login screen.
                this.fragment.getActivity().finish();
                this.fragment.getActivity().finishAffinity();
                AppState.isLoading = true;
                DeviceDetails deviceDetails = new DeviceDetails();
                deviceDetails.setAndroidVersion(Build.VERSION.RELEASE);
                Context context = this.fragment.getContext();
                TelephonyManager telephonyManager;
                String deviceId;
                // Below API 29 the telephony device ID is used when it is non-null. Otherwise, and
                // on every newer version, the secure Android ID is used. The same value fills both
                // the android-id and device-id fields.
                if (Build.VERSION.SDK_INT < 29
                        && (telephonyManager = (TelephonyManager) context.getSystemService("phone")).getDeviceId() != null) {
                    deviceId = telephonyManager.getDeviceId();
                } else {
                    deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                }
                deviceDetails.setAndroidId(deviceId);
                deviceDetails.setDeviceId(deviceId);
                CommonUtils.showProgress(this.fragment.getActivity());
                // The registration reply goes to a SilentCallback; the home screen has already
                // been opened by the time this request is sent.
                ApiClient.getService().registerDevice(deviceDetails).enqueue(new callbacks.SilentCallback<>());
            } else {
                CommonUtils.showAlertDialog(this.fragment.getActivity(), this.fragment.requireContext().getString(R.string.lbl_login), status.getMessage());
                CommonUtils.hideProgressDialog();
            }
        } else {
            CommonUtils.showAlertDialog(this.fragment.getActivity(), this.fragment.requireContext().getString(R.string.lbl_login), this.fragment.requireContext().getString(R.string.error_invalid_credentails));
        }
        CommonUtils.hideProgressDialog();
    }
}
