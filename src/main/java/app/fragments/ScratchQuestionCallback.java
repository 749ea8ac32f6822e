package app.fragments;

import app.api.ApiClient;
import app.functions.Action;

import com.google.android.gms.internal.mlkit_vision_common.a_2;

public final class ScratchQuestionCallback implements Action {
    public final DialogClickListener dialogListener;

    public ScratchQuestionCallback(DialogClickListener dialogClickListener) {
        this.dialogListener = dialogClickListener;
    }

    @Override // app.functions.Action
    public final Object invoke() {
        DialogClickListener dialogClickListener = this.dialogListener;
        dialogClickListener.getClass();
        int unused = ManageUpiFragment.defaultFlag;
        ManageUpiFragment fragment = dialogClickListener.fragment;
        a_2.K(fragment.j());
        ApiClient.getService().getScratchAndWinQuestions().enqueue(new CouponCallback(fragment, 1));
        return null;
    }
}
