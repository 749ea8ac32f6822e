/*
 * Handles the two Retrofit responses behind the payout screen and picks its behaviour by mode.
 * Mode 0 takes the user details, stores the parsed user on the fragment, fills the payment mode
 * and cash-card rows, and chains the payout report request with a mode 1 callback. Mode 1 fills
 * the payout list or shows the empty state. Both modes write straight to the fragment's binding
 * views and hide the shared progress dialog. On failure the dialog is also hidden, followed by a
 * message for mode 0 or an alert titled with the payout report label for any other mode.
 */
package app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.EnUser;

import app.adapters.DataListAdapter;
import app.util.AppUtils;
import ui.MessageUtils;
import api.ApiClient;
import databinding.EmptyStateBinding;
import databinding.ListViewBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PayoutCallback implements Callback {
    public final PayoutFragment fragment;
    // 0 handles the user profile response, any other value the payout list response
    public final int mode;

    public PayoutCallback(PayoutFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.mode;
        PayoutFragment payoutFragment = this.fragment;
        switch (i) {
            case 0:
                CommonUtils.hideProgressDialog();
                // getContext feeds the message but requireContext feeds the string, so the
                // fragment must still be attached when the failure arrives or requireContext
                // throws IllegalStateException.
                MessageUtils.showMessage(payoutFragment.getContext(), payoutFragment.requireContext().getString(R.string.error_problem_occured));
                return;
            default:
                CommonUtils.hideProgressDialog();
                CommonUtils.showAlertDialog(payoutFragment.getActivity(), payoutFragment.requireContext().getString(R.string.lbl_payout_report), payoutFragment.requireContext().getString(R.string.error_problem_occured));

        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        PayoutFragment payoutFragment = this.fragment;
        switch (i) {
            case 0:
                if (response.body() != null) {
                    // The body is read as EnUser and its user data is converted by
                    // AppUtils.parseUser; every read below goes through this stored user and
                    // assumes parseUser returned non-null.
                    payoutFragment.user = AppUtils.parseUser(((EnUser) response.body()).getUserData());
                    CommonUtils.showProgress(payoutFragment.getActivity());
                    // The report request is enqueued asynchronously before the views below are
                    // filled; "0" is passed as given and the response comes back to this class in
                    // mode 1.
                    ApiClient.getService().getPayoutReport("0").enqueue(new PayoutCallback(payoutFragment, 1));
                    String payoutMode = payoutFragment.user.getPayoutMode();
                    String paytmNo = payoutFragment.user.getPaytmNo();
                    // The match is case-insensitive, and a null payoutMode returns false here, so
                    // only a matching mode hides the cash-card row; its label and value are still
                    // set below even when hidden.
                    if ("Bank Transfer".equalsIgnoreCase(payoutMode)) {
                        ((LinearLayout) payoutFragment.binding.cashCardStatusLayout).setVisibility(View.GONE);
                    }
                    ((TextView) payoutFragment.binding.paymentModeText).setText(payoutMode != null && !payoutMode.isEmpty() ? payoutMode : "No Payout Mode");
                    // The comparison uses a string resource rather than a literal, so it follows
                    // the resource's value; a Paytm user sees the Paytm number under the label
                    // with a colon appended, and every other mode, null included, shows the
                    // cash-card received tag.
                    if (payoutFragment.getString(R.string.paytm).equalsIgnoreCase(payoutMode)) {
                        ((TextView) payoutFragment.binding.cashCardStatusLabelText).setText(payoutFragment.getString(R.string.paytm_mobile_no_label) + ":");
                        ((TextView) payoutFragment.binding.cashCardStatusText).setText(paytmNo);
                    } else {
                        String cashCardRcvdTag = payoutFragment.user.getCashCardRcvdTag();
                        TextView textView = (TextView) payoutFragment.binding.cashCardStatusText;
                        // Only null falls back to "In process"; an empty tag is shown as is,
                        // unlike the payment mode, where empty also falls back.
                        if (cashCardRcvdTag == null) {
                            cashCardRcvdTag = "In process";
                        }
                        textView.setText(cashCardRcvdTag);
                    }
                }
                // Runs whether or not the body was null, so a null body only hides the dialog and
                // leaves the user and views unchanged.
                CommonUtils.hideProgressDialog();
                return;
            default:
                List list = (List) response.body();
                // A null body, which Retrofit gives for an unsuccessful response, and an empty
                // list both show the empty-state text and hide the list.
                if (list == null || list.isEmpty()) {
                    ((TextView) ((EmptyStateBinding) payoutFragment.binding.emptyStateBinding).root).setVisibility(View.VISIBLE);
                    ((ListView) ((ListViewBinding) payoutFragment.binding.listBinding).root).setVisibility(View.GONE);
                } else {
                    // A new adapter is built on every report response from the fragment's
                    // activity, the list and the value 1 as given, replacing any adapter set
                    // before.
                    DataListAdapter dataListAdapter = new DataListAdapter(payoutFragment.getActivity(), list, 1);
                    ((ListView) ((ListViewBinding) payoutFragment.binding.listBinding).root).setAdapter(dataListAdapter);
                    dataListAdapter.notifyDataSetChanged();
                    ((TextView) ((EmptyStateBinding) payoutFragment.binding.emptyStateBinding).root).setVisibility(View.GONE);
                    ((ListView) ((ListViewBinding) payoutFragment.binding.listBinding).root).setVisibility(View.VISIBLE);
                }
                CommonUtils.hideProgressDialog();
        }
    }
}
