/*
 * Fills and controls the bank-details screen from the results of four Retrofit requests, with one
 * class serving them all. The constructor's branch number picks which request an instance answers:
 * 0 loads saved details, 1 looks up a bank name, 2 loads the payout mode, and any other value
 * handles the submit result. Each handler parses the response, skips everything on a null result,
 * and otherwise writes straight into the activity's cached views. Loading saved details can also
 * lock the whole form, depending on the status remarks the server returns.
 */
package com.valbelix.heroupi.activity;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import network.ResponseParser;
import ui.MessageUtils;
import app.util.AppUtils;
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.BankDetails;
import com.valbelix.loyaltylibrary.modal.Status;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BankInformationCallback implements Callback {
    /**
     * Fixed when the callback is created, so one instance always runs the same case in both
     * onResponse and onFailure.
     */
    public final int branch;
    public final BankInformationActivity activity;

    public BankInformationCallback(BankInformationActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // All four failure cases do the same work: show the generic error text and hide the
        // progress dialog. The branch value only tells the reader which request failed.
        switch (branch) {
            case 0:
                // bank details request failed
                Intrinsics.checkNotNullParameter(call, "call");
                // Kotlin's null checks throw at once if Retrofit passes a null call or throwable,
                // before any UI work runs.
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage((Context) activity, activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;

            case 1:
                // bank name lookup failed
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage((Context) activity, activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;

            case 2:
                // payout mode request failed
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage((Context) activity, activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;

            default:
                // submit request failed
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage((Context) activity, activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BankInformationActivity bankActivity;
        switch (branch) {
            case 0:
                // fill the form with the saved bank details
                bankActivity = activity;
                // A null parse result skips the whole block, so the form keeps whatever it already
                // shows.
                BankDetails bankDetails = (BankDetails) ResponseParser.parseResponse(call, "call", response, "response");
                if (bankDetails != null) {
                    int i = BankInformationActivity.defaultCode;
                    String bankName = bankDetails.getBankName();
                    String accountHolderName = bankDetails.getAccountHolderName();
                    // A null account number becomes an empty string, so the check below only has
                    // to test its length.
                    String accountNo = bankDetails.getAccountNo() == null ? "" : bankDetails.getAccountNo();
                    String ifscCode = bankDetails.getIfscCode();
                    String chequePhoto1 = bankDetails.getChequeOrPassbookPhoto();
                    String statusRemarks = bankDetails.getStatusRemarks();
                    String chequePhoto2 = bankDetails.getChequeOrPassbookPhoto2();
                    String rejectRemarks = bankDetails.getRejectRemarks();

                    // Each text field is written only when the server value is non-empty. Blank
                    // server fields therefore leave the existing text in place instead of wiping
                    // it.
                    if (bankName == null || bankName.length() == 0) {
                        // nothing
                    } else {
                        ((EditText) bankActivity.findCachedViewById(R.id.etBankName)).setText(bankName);
                    }
                    if (accountHolderName == null || accountHolderName.length() == 0) {
                        // nothing
                    } else {
                        ((EditText) bankActivity.findCachedViewById(R.id.etAccountHolderName)).setText(accountHolderName);
                    }
                    if (accountNo.length() == 0) {
                        // nothing
                    } else {
                        ((EditText) bankActivity.findCachedViewById(R.id.etAccountNo)).setText(accountNo);
                    }
                    if (ifscCode == null || ifscCode.length() == 0) {
                        // nothing
                    } else {
                        ((EditText) bankActivity.findCachedViewById(R.id.etIfscCode)).setText(ifscCode);
                    }
                    // The photo is skipped when it is empty or is the literal text "null" in any
                    // case, such as "NULL". Otherwise the file name is appended to a fixed base
                    // path and loaded with Glide, which shows the camera icon until the image
                    // arrives.
                    if (chequePhoto1 == null || chequePhoto1.length() == 0) {
                        // nothing
                    } else if (kotlin.text.StringsKt.equals(chequePhoto1, "null", true)) {
                        // nothing
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("https://images.example/portal/img/Technician/");
                        sb.append(chequePhoto1);
                        Glide.with(bankActivity)
                                .load(sb.toString()).placeholder(R.drawable.ic_camera_black)
                                .into((ImageView) bankActivity.findCachedViewById(R.id.ivChequePassbook1));
                    }
                    // Uses the same skip rules as the first photo, but loads into the second image
                    // view.
                    if (chequePhoto2 == null || chequePhoto2.length() == 0) {
                        // nothing
                    } else if (kotlin.text.StringsKt.equals(chequePhoto2, "null", true)) {
                        // nothing
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("https://images.example/portal/img/Technician/");
                        sb2.append(chequePhoto2);
                        Glide.with(bankActivity)
                                .load(sb2.toString()).placeholder(R.drawable.ic_camera_black)
                                .into((ImageView) bankActivity.findCachedViewById(R.id.ivChequePassbook2));
                    }

                    // The remarks block is hidden when the status remarks are empty.
                    if (statusRemarks == null || statusRemarks.length() == 0) {
                        ((LinearLayout) bankActivity.findCachedViewById(R.id.llRemarks)).setVisibility(View.GONE);
                    } else {
                        ((LinearLayout) bankActivity.findCachedViewById(R.id.llRemarks)).setVisibility(View.VISIBLE);
                        TextView tvRemarks = (TextView) bankActivity.findCachedViewById(R.id.tvRemarks);
                        Intrinsics.checkNotNullExpressionValue(tvRemarks, "tvRemarks");
                        AppUtils.setTextViewSafely(tvRemarks, statusRemarks);
                        TextView tvRejectRemarks = (TextView) bankActivity.findCachedViewById(R.id.tvRejectRemarks);
                        Intrinsics.checkNotNullExpressionValue(tvRejectRemarks, "tvRejectRemarks");
                        // Reject remarks are shown only inside the remarks block. When the status
                        // remarks are empty, reject remarks stay hidden even if the server sent
                        // them.
                        AppUtils.setTextViewSafely(tvRejectRemarks, rejectRemarks);
                    }

                    // True means the form stays editable. For example, "" or "Rejected" keeps it
                    // open, while "Pending" or "rejected" locks it, because the comparison is
                    // exact and case-sensitive.
                    boolean shouldLock = (statusRemarks == null || statusRemarks.length() == 0)
                            || Intrinsics.areEqual(statusRemarks, "Rejected");
                    // Locking disables every input and the search icon, hides the reject-remarks
                    // row, clears the activity's editable field, and dims the submit button to
                    // half opacity as well as disabling it.
                    if (!shouldLock) {
                        ((EditText) bankActivity.findCachedViewById(R.id.etBankName)).setEnabled(false);
                        ((EditText) bankActivity.findCachedViewById(R.id.etAccountHolderName)).setEnabled(false);
                        ((EditText) bankActivity.findCachedViewById(R.id.etAccountNo)).setEnabled(false);
                        ((EditText) bankActivity.findCachedViewById(R.id.etIfscCode)).setEnabled(false);
                        ((LinearLayout) bankActivity.findCachedViewById(R.id.llChequePassbook1)).setEnabled(false);
                        ((LinearLayout) bankActivity.findCachedViewById(R.id.llChequePassbook2)).setEnabled(false);
                        ((ImageView) bankActivity.findCachedViewById(R.id.ivSearchBank)).setEnabled(false);
                        ((EditText) bankActivity.findCachedViewById(R.id.etReAccountNo)).setEnabled(false);
                        ((LinearLayout) bankActivity.findCachedViewById(R.id.llRejectRemarks)).setVisibility(View.GONE);
                        bankActivity.editable = false;
                        ((Button) bankActivity.findCachedViewById(R.id.btnSubmit)).setEnabled(false);
                        ((Button) bankActivity.findCachedViewById(R.id.btnSubmit)).setAlpha(0.5f);
                    }
                }
                break;

            case 1:
                // fill in the looked-up bank name
                BankDetails result = (BankDetails) ResponseParser.parseResponse(call, "call", response, "response");
                // Only the bank name is taken from the lookup result. No other field is touched.
                if (result != null) {
                    int code = BankInformationActivity.defaultCode;
                    ((EditText) activity.findCachedViewById(R.id.etBankName)).setText(result.getBankName());
                }
                break;

            case 2:
                // show the current payout mode and the available new modes
                bankActivity = activity;
                BankDetails payoutDetails = (BankDetails) ResponseParser.parseResponse(call, "call", response, "response");
                if (payoutDetails != null) {
                    String payoutMode = payoutDetails.getPayoutMode();
                    int i2 = BankInformationActivity.defaultCode;
                    // A missing or empty payout mode shows the fixed text "No Payout Mode" in
                    // place of a blank field.
                    boolean payoutModeEmpty = payoutMode == null || payoutMode.length() == 0;
                    if (payoutModeEmpty) {
                        ((EditText) bankActivity.findCachedViewById(R.id.etCurrentPayoutMode)).setText("No Payout Mode");
                    } else {
                        ((EditText) bankActivity.findCachedViewById(R.id.etCurrentPayoutMode)).setText(payoutMode);
                    }
                    // The new-mode choices are built locally, not taken from the response, so the
                    // spinner always offers exactly one option.
                    ArrayList modes = new ArrayList();
                    modes.add("Bank Transfer");
                    ArrayAdapter adapter = new ArrayAdapter(bankActivity, android.R.layout.simple_list_item_1, modes);
                    ((Spinner) bankActivity.findCachedViewById(R.id.spNewPayoutMode)).setAdapter(adapter);
                    ((Spinner) bankActivity.findCachedViewById(R.id.spNewPayoutMode))
                            .setOnItemSelectedListener(new SpinnerSelectionListener(3));
                }
                break;

            default:
                // submit result
                bankActivity = activity;
                Status submitStatus = (Status) ResponseParser.parseResponse(call, "call", response, "response");
                // Success requires the code to be exactly the string "200". On success the
                // server's message is shown and the screen closes. A null status or any other code
                // shows the generic error and leaves the screen open.
                if (submitStatus != null && Intrinsics.areEqual(submitStatus.getCode(), "200")) {
                    MessageUtils.showMessage((Context) bankActivity, submitStatus.getMessage());
                    bankActivity.finish();
                } else {
                    MessageUtils.showMessage((Context) bankActivity, bankActivity.getString(R.string.something_went_wrong));
                }
                break;
        }
    }
}
