/*
 * One Retrofit callback class handles three chained request stages, with classId choosing the
 * stage. Stage 0 takes the user reply, stores the parsed user on the activity and queues the
 * cash-card status request with a new instance of stage 1. Stage 1 writes the card number, then
 * sets the status label, acknowledgeView and the input's editability from the user's cash-card
 * tag. Any other id handles a Status reply and finishes the activity on code 200. In every stage a
 * failure hides the progress dialog and toasts the generic error.
 */
package com.valbelix.heroupi.activity;

import android.view.View;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.CashCardDetails;
import com.valbelix.loyaltylibrary.modal.EnUser;
import com.valbelix.loyaltylibrary.modal.Status;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.ApiClient;
import ui.MessageUtils;
import app.util.AppUtils;
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

public final class CashCardActivationCallback implements Callback {
    /**
     * Selects the branch in both callbacks: 0 is the user reply, 1 is the card status, and any
     * other value is the Status reply.
     */
    public final int classId;
    public final CashCardActiviationActivity activity;

    public CashCardActivationCallback(CashCardActiviationActivity cashCardActiviationActivity, int classId) {
        this.classId = classId;
        this.activity = cashCardActiviationActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // Case 0 toasts through MessageUtils and the others through AppUtils; all three show the
        // same error text.
        int classId = this.classId;
        CashCardActiviationActivity cashCardActiviationActivity = this.activity;
        switch (classId) {
            case 0:
                CommonUtils.hideProgressDialog();
                MessageUtils.showToast(cashCardActiviationActivity, cashCardActiviationActivity.getString(R.string.error_problem_occured));
                return;
            case 1:
                CommonUtils.hideProgressDialog();
                AppUtils.showToastMessage(cashCardActiviationActivity, cashCardActiviationActivity.getString(R.string.error_problem_occured));
                return;
            default:
                CommonUtils.hideProgressDialog();
                AppUtils.showToastMessage(cashCardActiviationActivity, cashCardActiviationActivity.getString(R.string.error_problem_occured));
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int messageId;
        int classId = this.classId;
        CashCardActiviationActivity cashCardActiviationActivity = this.activity;
        switch (classId) {
            case 0:
                EnUser body = (EnUser) response.body();
                // A null body shows the generic error. userData must be set before request 1 is
                // queued, because branch 1 reads its cash-card tag.
                if (body == null) {
                    CommonUtils.hideProgressDialog();
                    MessageUtils.showToast(cashCardActiviationActivity, cashCardActiviationActivity.getString(R.string.error_problem_occured));
                    return;
                }
                cashCardActiviationActivity.userData = AppUtils.parseUser(body.getUserData());
                CommonUtils.hideProgressDialog();
                // The dialog is closed and reopened around queueing the follow-up request; stage 1
                // hides it again on either response or failure.
                CommonUtils.showProgress(cashCardActiviationActivity);
                ApiClient.getService().getCashCardStatus().enqueue(new CashCardActivationCallback(cashCardActiviationActivity, 1));
                return;
            case 1:
                // Hidden before the body check, so the dialog also closes when the body is null
                // and only the toast follows.
                CommonUtils.hideProgressDialog();
                CashCardDetails body2 = (CashCardDetails) response.body();
                if (body2 != null) {
                    // Only the Acknowledged branch keeps this number. Every other branch ends with
                    // the input text set to null, and the handed-over branch also makes the input
                    // editable.
                    cashCardActiviationActivity.cashCardNumberInput.setText(body2.getCashCardNo());
                    String cashCardRcvdTag = cashCardActiviationActivity.userData.getCashCardRcvdTag();
                    // Tags are compared ignoring case, so "ACKNOWLEDGED" takes the Acknowledged
                    // branch. A null tag is treated as under process and shown as "In process".
                    if (cashCardRcvdTag == null || cashCardRcvdTag.equalsIgnoreCase("Under Process")) {
                        cashCardActiviationActivity.acknowledgeView.setVisibility(View.GONE);
                        cashCardActiviationActivity.statusText.setText("In process");
                    } else if (cashCardRcvdTag.equalsIgnoreCase("Dispatched but not delivered") || cashCardRcvdTag.equalsIgnoreCase("Delivered but not handed over")) {
                        cashCardActiviationActivity.acknowledgeView.setVisibility(View.GONE);
                        cashCardActiviationActivity.statusText.setText(cashCardRcvdTag);
                    } else if (cashCardRcvdTag.equalsIgnoreCase("Handed over but not acknowledged")) {
                        cashCardActiviationActivity.statusText.setText(cashCardRcvdTag);
                        cashCardActiviationActivity.acknowledgeView.setVisibility(View.VISIBLE);
                        cashCardActiviationActivity.cashCardNumberInput.setText((CharSequence) null);
                        cashCardActiviationActivity.cashCardNumberInput.setFocusableInTouchMode(true);
                        cashCardActiviationActivity.cashCardNumberInput.setClickable(true);
                        cashCardActiviationActivity.cashCardNumberInput.setFocusable(true);
                        return;
                    } else if (cashCardRcvdTag.equalsIgnoreCase("Acknowledged")) {
                        cashCardActiviationActivity.statusText.setText(cashCardRcvdTag);
                        cashCardActiviationActivity.acknowledgeView.setVisibility(View.GONE);
                        cashCardActiviationActivity.cashCardNumberInput.setFocusableInTouchMode(false);
                        cashCardActiviationActivity.cashCardNumberInput.setClickable(false);
                        cashCardActiviationActivity.cashCardNumberInput.setFocusable(false);
                        return;
                    } else {
                        cashCardActiviationActivity.statusText.setText((CharSequence) null);
                        cashCardActiviationActivity.acknowledgeView.setVisibility(View.GONE);
                        cashCardActiviationActivity.cashCardNumberInput.setText((CharSequence) null);
                    }
                    // Shared tail for the in-process, dispatched/delivered and unknown-tag
                    // branches: it locks the input and clears its text.
                    cashCardActiviationActivity.cashCardNumberInput.setFocusableInTouchMode(false);
                    cashCardActiviationActivity.cashCardNumberInput.setClickable(false);
                    cashCardActiviationActivity.cashCardNumberInput.setFocusable(false);
                    cashCardActiviationActivity.cashCardNumberInput.setText((CharSequence) null);
                    return;
                }
                // A null card body only toasts, because the dialog was already hidden above.
                messageId = R.string.error_problem_occured;
                AppUtils.showToastMessage(cashCardActiviationActivity, cashCardActiviationActivity.getString(messageId));
                return;
            default:
                CommonUtils.hideProgressDialog();
                // Codes are compared as strings, ignoring case.
                Status body3 = (Status) response.body();
                if (body3 != null) {
                    // "200" toasts the server message and closes the activity.
                    if (body3.getCode().equalsIgnoreCase("200")) {
                        AppUtils.showToastMessage(cashCardActiviationActivity, body3.getMessage());
                        cashCardActiviationActivity.finish();
                        return;
                    } else if (body3.getCode().equalsIgnoreCase("400")) {
                        // The "" + concatenation turns a null message into the text "null".
                        AppUtils.showToastMessage(cashCardActiviationActivity, "" + body3.getMessage());
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
