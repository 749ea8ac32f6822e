/*
 * Routes clicks on the redeem screen's options, with caseIndex choosing the option. Cash card (0),
 * Paytm transfer (1) and bank transfer (4) open only when the activity is not active, is
 * requesting, and has a stored payout mode that contains the option's word, ignoring case. Gift
 * category (3) needs only isRequesting, while history (2) and the default bank information screen
 * open unconditionally. Each launch first passes the intent to a fixed callback, and every launch
 * except the gift one finishes the redeem screen.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.view.View;

import com.valbelix.loyaltylibrary.modal.RedemptionDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The isActive, isRequesting and redemptionDetails values it reads are the ones RedeemNowCallback
 * sets when redemption details arrive.
 */
public final class RedeemOptionClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final RedeemNowActivity activity;

    public RedeemOptionClickListener(RedeemNowActivity redeemNowActivity, int i) {
        this.caseIndex = i;
        this.activity = redeemNowActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isActive && activity.isRequesting) {
                    RedemptionDetails redemptionDetails2 = activity.redemptionDetails;
                    String payoutMode = redemptionDetails2 == null ? null : redemptionDetails2.getPayoutMode();
                    // A null redemptionDetails or a missing payout mode leaves the click ignored.
                    if (payoutMode == null) return;
                    // Example: a payout mode of "Cash Card" matches "cash" ignoring case and opens
                    // CashCardActivity, while a mode of "bank" makes this click do nothing.
                    if (kotlin.text.StringsKt.contains(payoutMode, "cash", true)) {
                        Function1<Intent, Unit> callback = RedeemNowLaunchCallback1.INSTANCE;
                        intent = new Intent(activity, CashCardActivity.class);
                        // The callback receives the intent before launch, so whatever it sets on
                        // the intent is in place when the activity starts.
                        callback.invoke(intent);
                        // A negative request code means no result comes back to onActivityResult,
                        // and finish() right after closes the redeem screen.
                        activity.startActivityForResult(intent, -1, null);
                        activity.finish();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isActive && activity.isRequesting) {
                    RedemptionDetails redemptionDetails3 = activity.redemptionDetails;
                    String payoutMode2 = redemptionDetails3 == null ? null : redemptionDetails3.getPayoutMode();
                    if (payoutMode2 == null) return;
                    if (kotlin.text.StringsKt.contains(payoutMode2, "paytm", true)) {
                        Function1<Intent, Unit> callback2 = RedeemNowLaunchCallback2.INSTANCE;
                        intent = new Intent(activity, PaytmTransferActivity.class);
                        callback2.invoke(intent);
                        activity.startActivityForResult(intent, -1, null);
                        activity.finish();
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // History opens with no state checks at all.
                Function1<Intent, Unit> callback3 = RedeemNowLaunchCallback3.INSTANCE;
                intent = new Intent(activity, RedemptionHistoryActivity.class);
                callback3.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the payout options, isActive is not checked and the redeem screen is not
                // finished, so leaving the gift screen returns to it.
                if (activity.isRequesting) {
                    Function1<Intent, Unit> callback4 = RedeemNowLaunchCallback4.INSTANCE;
                    intent = new Intent(activity, GiftCategoryActivity.class);
                    callback4.invoke(intent);
                    activity.startActivityForResult(intent, -1, null);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.isActive && activity.isRequesting) {
                    RedemptionDetails redemptionDetails4 = activity.redemptionDetails;
                    String payoutMode3 = redemptionDetails4 == null ? null : redemptionDetails4.getPayoutMode();
                    if (payoutMode3 == null) return;
                    if (kotlin.text.StringsKt.contains(payoutMode3, "bank", true)) {
                        Function1<Intent, Unit> callback5 = RedeemNowLaunchCallback5.INSTANCE;
                        intent = new Intent(activity, BankTransferActivity.class);
                        callback5.invoke(intent);
                        activity.startActivityForResult(intent, -1, null);
                        activity.finish();
                    }
                }
                return;
            // Any index not listed above opens BankInformationActivity unconditionally and
            // finishes the redeem screen.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Function1<Intent, Unit> callback6 = RedeemNowLaunchCallback6.INSTANCE;
                intent = new Intent(activity, BankInformationActivity.class);
                callback6.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                activity.finish();
                return;
        }
    }
}
