package app.fragments;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the registerDevice request LoginCallback sends after a successful login. The login
 * screen has already finished by then, so the result is not shown; only the progress dialog is
 * hidden. kind is kept as the caller passes it (1).
 */
public final class DeviceRegistrationCallback implements Callback {
    public final LoginFragment fragment;
    public final int kind;

    public DeviceRegistrationCallback(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        CommonUtils.hideProgressDialog();
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        CommonUtils.hideProgressDialog();
    }
}
