/*
 * Runs when the questions dialog's callback is invoked: it shows progress and requests scratch
 * rewards, and CouponCallback type 1 handles the reply and hides the progress. It returns null
 * because it has no result to give.
 */
package app.fragments;

import api.ApiClient;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

public final class ScratchQuestionCallback implements Function0<Object> {
    public final DialogClickListener dialogListener;

    public ScratchQuestionCallback(DialogClickListener dialogClickListener) {
        this.dialogListener = dialogClickListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DialogClickListener dialogClickListener = this.dialogListener;
        ManageUpiFragment fragment = dialogClickListener.fragment;
        CommonUtils.showProgress(fragment.getContext());
        ApiClient.getService().getScratchRewards().enqueue(new CouponCallback(fragment, 1));
        return null;
    }
}
