/*
 * Handles the two network replies of the redeem screen, with caseIndex choosing which. Index 0
 * takes a payout balance list, caches it in Paper under PayouBalanceData and shows it in
 * rcvPayoutBalance. Any other index takes redemption details, rebuilds them from JSON and caches
 * them. It then stores them on the activity, sets isActive and isRequesting, fills in totals and
 * payout options, and calls loadRedemptionDetails, which also runs after a failed details call.
 * The isActive, isRequesting and redemptionDetails values set here are the ones
 * RedeemOptionClickListener checks.
 */
package com.valbelix.heroupi.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.RedemptionDetails;

import app.adapters.LoyaltyListAdapter;
import ui.MessageUtils;
import network.ResponseParser;
import kotlin.jvm.internal.Intrinsics;
import io.paperdb.Paper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw retrofit2 Callback, so the response body arrives untyped and each branch
 * casts it.
 */
public final class RedeemNowCallback implements Callback {

    public final int caseIndex;
    public final RedeemNowActivity activity;

    public RedeemNowCallback(RedeemNowActivity redeemNowActivity, int i) {
        this.caseIndex = i;
        this.activity = redeemNowActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both branches show the same message and hide the progress dialog; only the details
        // branch then calls loadRedemptionDetails.
        switch (caseIndex) {
            case 0:
                // checkNotNullParameter rejects a null call or throwable before anything is shown.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong));
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                MessageUtils.showMessage(activity, activity.getString(R.string.something_went_wrong));
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                RedeemNowActivity.loadRedemptionDetails(activity);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (caseIndex) {
            case 0:
                // The result of bodyOf is cast to a List; a null result leaves both the screen and
                // the cache untouched.
                List list = (List) ResponseParser.bodyOf(call, "call", response, "response");
                if (list != null) {
                    // The list is written whether it is empty or not, before any view is touched.
                    Paper.book().write("PayouBalanceData", list);
                    int i = RedeemNowActivity.defaultFlag;
                    LoyaltyListAdapter loyaltyListAdapter = new LoyaltyListAdapter(4);
                    loyaltyListAdapter.setItems(list);
                    ((RecyclerView) activity.findViewById(R.id.rcvPayoutBalance)).setVisibility(View.VISIBLE);
                    // An empty list still shows the RecyclerView with the new adapter, but
                    // llHeaders is left as it was, so the column headers appear only when there
                    // are rows.
                    if (!list.isEmpty()) {
                        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.llHeaders);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "llHeaders");
                        MessageUtils.setVisible(linearLayout, true);
                    }
                    ((RecyclerView) activity.findViewById(R.id.rcvPayoutBalance)).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) activity.findViewById(R.id.rcvPayoutBalance)).setAdapter(loyaltyListAdapter);
                    loyaltyListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // A null body skips all of this, but loadRedemptionDetails below still runs.
                RedemptionDetails redemptionDetails = (RedemptionDetails) ResponseParser.bodyOf(call, "call", response, "response");
                if (redemptionDetails != null) {
                    // The full details arrive as a JSON string in the bankName field
                    String bankName = redemptionDetails.getBankName();
                    // The fresh object is filled only from the parsed JSON, so fields of the
                    // received object other than bankName are not carried over.
                    RedemptionDetails redemptionDetails2 = new RedemptionDetails();
                    try {
                        // A null bankName becomes the text "null", which parses to a JSON null;
                        // getAsJsonObject then throws, and the catch leaves every field unset. If
                        // a key holds a JSON object or array, getAsString throws, and only the
                        // fields set before that key are kept.
                        JsonObject asJsonObject = new JsonParser().parse(String.valueOf(bankName)).getAsJsonObject();
                        if (asJsonObject.get("payoutMode") != null) {
                            redemptionDetails2.setPayoutMode(asJsonObject.get("payoutMode").getAsString());
                        }
                        if (asJsonObject.get("distributorVerified") != null) {
                            redemptionDetails2.setDistributorVerified(asJsonObject.get("distributorVerified").getAsString());
                        }
                        if (asJsonObject.get("amount") != null) {
                            redemptionDetails2.setAmount(asJsonObject.get("amount").getAsString());
                        }
                        if (asJsonObject.get("totalPoints") != null) {
                            redemptionDetails2.setTotalPoints(asJsonObject.get("totalPoints").getAsString());
                        }
                        if (asJsonObject.get("redeemedPoints") != null) {
                            redemptionDetails2.setRedeemedPoints(asJsonObject.get("redeemedPoints").getAsString());
                        }
                        if (asJsonObject.get("paytmNo") != null) {
                            redemptionDetails2.setPaytmNo(asJsonObject.get("paytmNo").getAsString());
                        }
                        if (asJsonObject.get("cashCardNo") != null) {
                            redemptionDetails2.setCashCardNo(asJsonObject.get("cashCardNo").getAsString());
                        }
                        if (asJsonObject.get("bankName") != null) {
                            redemptionDetails2.setBankName(asJsonObject.get("bankName").getAsString());
                        }
                        if (asJsonObject.get("bankAccountNo") != null) {
                            redemptionDetails2.setBankAccountNo(asJsonObject.get("bankAccountNo").getAsString());
                        }
                        if (asJsonObject.get("ifscCode") != null) {
                            redemptionDetails2.setIfscCode(asJsonObject.get("ifscCode").getAsString());
                        }
                        if (asJsonObject.get("accountHolderName") != null) {
                            redemptionDetails2.setAccountHolderName(asJsonObject.get("accountHolderName").getAsString());
                        }
                    } catch (Exception unused) {
                    }
                    // The details are cached and handed to the activity even when parsing failed
                    // and the object is empty.
                    Paper.book().write("RedemptionDetails", redemptionDetails2);
                    activity.redemptionDetails = redemptionDetails2;
                    // isActive is cleared on every non-null reply. isRequesting is only set here
                    // and never cleared, so a later reply without "1" keeps an earlier true.
                    activity.isActive = false;
                    // Only the exact string "1" counts; a value such as "true" or " 1" does not.
                    if (Intrinsics.areEqual(redemptionDetails2.getDistributorVerified(), "1")) {
                        activity.isRequesting = true;
                    }
                    ((TextView) activity.findViewById(R.id.tvPointsAccumulated)).setText(activity.redemptionDetails == null ? null : redemptionDetails2.getTotalPoints());
                    ((TextView) activity.findViewById(R.id.tvPointsRedeemed)).setText(activity.redemptionDetails == null ? null : redemptionDetails2.getRedeemedPoints());
                    // activity.redemptionDetails was just set to redemptionDetails2, so these null
                    // guards always pass through to it. A missing total shows as empty text, and a
                    // missing amount shows the rupees format with "--".
                    if ((activity.redemptionDetails == null ? null : redemptionDetails2.getAmount()) != null) {
                        ((TextView) activity.findViewById(R.id.tvEligibleAmount)).setText(activity.getString(R.string.rupees, "" + (activity.redemptionDetails == null ? null : redemptionDetails2.getAmount())));
                    } else {
                        ((TextView) activity.findViewById(R.id.tvEligibleAmount)).setText(activity.getString(R.string.rupees, "--"));
                    }
                    // The three checks use case-insensitive contains, so a mode naming more than
                    // one option highlights each of them. Example: a mode of "cash, bank" darkens
                    // both the cash card and the bank transfer options.
                    if (activity.isRequesting) {
                        String payoutMode = activity.redemptionDetails == null ? null : redemptionDetails2.getPayoutMode();
                        // With isRequesting true, a payoutMode missing from the JSON reaches this
                        // check as null.
                        // Only the option matching the payout mode gets its dark icon and black
                        // text.
                        if (payoutMode != null && kotlin.text.StringsKt.contains(payoutMode, "cash", true)) {
                            ((ImageView) activity.findViewById(R.id.ivCashCard)).setImageResource(R.drawable.cash_card_dark);
                            ((TextView) activity.findViewById(R.id.tvCashCard)).setTextColor(Color.BLACK);
                        }
                    }
                    if (activity.isRequesting) {
                        String payoutMode2 = activity.redemptionDetails == null ? null : redemptionDetails2.getPayoutMode();
                        if (payoutMode2 != null && kotlin.text.StringsKt.contains(payoutMode2, "paytm", true)) {
                            ((ImageView) activity.findViewById(R.id.ivPaytmTransfer)).setImageResource(R.drawable.paytm_transfer_dark);
                            ((TextView) activity.findViewById(R.id.tvPaytmTransfer)).setTextColor(Color.BLACK);
                        }
                    }
                    if (activity.isRequesting) {
                        String payoutMode3 = activity.redemptionDetails == null ? null : redemptionDetails2.getPayoutMode();
                        if (payoutMode3 != null && kotlin.text.StringsKt.contains(payoutMode3, "bank", true)) {
                            ((ImageView) activity.findViewById(R.id.ivBankTransfer)).setImageResource(R.drawable.bank_transfer_dark);
                            ((TextView) activity.findViewById(R.id.tvBankTransfer)).setTextColor(Color.BLACK);
                        }
                    }
                    // The match is a substring test that ignores case, so "No" or "NO" also
                    // reveals the layout.
                    String payoutMode4 = activity.redemptionDetails == null ? null : redemptionDetails2.getPayoutMode();
                    // Unlike the checks above, this one is not gated by isRequesting. Every
                    // non-null details response without a payoutMode reaches it with null.
                    // A payout mode of "no" reveals llPayoutMode.
                    if (payoutMode4 != null && kotlin.text.StringsKt.contains(payoutMode4, "no", true)) {
                        ((LinearLayout) activity.findViewById(R.id.llPayoutMode)).setVisibility(View.VISIBLE);
                    }
                    // Gift vouchers depend on isRequesting alone, whatever the payout mode, which
                    // matches the gift click handler's own check.
                    if (activity.isRequesting) {
                        ((ImageView) activity.findViewById(R.id.ivGiftVouchers)).setAlpha(1.0f);
                        ((TextView) activity.findViewById(R.id.tvGiftVouchers)).setTextColor(Color.BLACK);
                    }
                }
                // Runs whether or not the body was null, as the failure path of this branch also
                // does.
                RedeemNowActivity.loadRedemptionDetails(activity);
                return;
        }
    }
}
