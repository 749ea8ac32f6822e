package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel listener for dialogs on several screens. The kind decides which type the held object is
 * cast to, so the object passed in must match its kind or the cast throws ClassCastException.
 */
public final class ActivityCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;  // Selects which handler runs on cancel
    public final Object activity; // Activity or callback the handler acts on

    public ActivityCancelListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                BankTransferActivity bankActivity = (BankTransferActivity) this.activity;
                int i0 = BankTransferActivity.defaultCode;
                Intrinsics.checkNotNullParameter(bankActivity, "this$0");
                bankActivity.finish();
                break;
            case 4:
                PaytmTransferActivity activity = (PaytmTransferActivity)this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            // Case 2 was the old home's (DashboardApiCallback, whose activity went to
            // DashboardActivity.handleDialogCancel); the old home is out of the build, so nothing
            // creates kind 2 any more.
            case 1:
                CashCardActivity activity2 = (CashCardActivity)this.activity;
                int i2 = CashCardActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                break;
            // Any kind without its own case, including unknown values, finishes the object as a
            // plain Activity. Case 3 below is still matched even though it comes after default.
            default:
                Activity activity5 = (Activity)this.activity;
                Intrinsics.checkNotNullParameter(activity5, "$activityFinishListener");
                activity5.finish();
                break;

            // NewHomeActivity case
            case 3:
                int i3 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter((NewHomeActivity) this.activity, "this$0");
                ((NewHomeActivity)(this.activity)).logout();
                break;
        }
    }
}
