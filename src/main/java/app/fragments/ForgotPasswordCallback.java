/*
 * Receives the result of a request made from LoginFragment and reports it in an alert dialog
 * titled with the forgot-password label. Retrofit calls one of onResponse or onFailure for each
 * call. Both first hide the shared progress dialog shown before the request; for kind 0 they then
 * choose a message, from the response body's Status where there is one. Alert texts come from the
 * fragment's context, so the fragment must still be attached when the callback runs, or
 * requireContext() throws.
 */
package app.fragments;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Status;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback: kind 0 reports the forgot-password result, and other kinds only hide the progress dialog.
 */
public final class ForgotPasswordCallback implements Callback {
    public final int kind;
    /**
     * Host whose activity and context are used to build and show the dialogs.
     */
    public final LoginFragment fragment;


    public ForgotPasswordCallback(LoginFragment agreementFragment, int i) {
        kind = i;
        this.fragment = agreementFragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Every failure calls CommonUtils.hideProgressDialog() first; kind 0 then reports error_problem_occured under the
        // forgot-password label.
        switch (kind) {
            case 0:
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showAlertDialog(fragment.getActivity(), fragment.requireContext().getString(R.string.lbl_forgot_password), fragment.requireContext().getString(R.string.error_problem_occured));
                return;
            default:
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                // Retrofit gives a null body on a non-2xx HTTP reply, with the content in
                // errorBody instead, which leads to the generic problem message below.
                Status status = (Status) response.body();
                if (status != null) {
                    // Only code "200" counts as success and shows the server's own message; the
                    // code is compared case-insensitively.
                    if (status.getCode().equalsIgnoreCase("200")) {
                        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showAlertDialog(fragment.getActivity(), fragment.requireContext().getString(R.string.lbl_forgot_password), status.getMessage());
                        return;
                    } else {
                        status.getCode().equalsIgnoreCase("400");
                        com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showAlertDialog(fragment.getActivity(), fragment.requireContext().getString(R.string.lbl_forgot_password), fragment.requireContext().getString(R.string.error_registered_mobile_number));
                        return;
                    }
                } else {
                    com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showAlertDialog(fragment.getActivity(), fragment.requireContext().getString(R.string.lbl_forgot_password), fragment.requireContext().getString(R.string.error_problem_occured));
                    return;
                }
            default:
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                Status status2 = (Status) response.body();
                if ((status2 == null || !status2.getCode().equals("200")) && status2 != null) {
                    return;
                }
        }
    }
}
