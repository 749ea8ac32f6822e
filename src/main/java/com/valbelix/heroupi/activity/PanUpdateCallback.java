/*
 * Handles three Retrofit responses for the PAN update screen, with the kind passed at construction
 * choosing the branch. Kind 0 fills the PAN number field and loads the stored card photo. Kind 1
 * shows the server message and closes the activity on success. Any other kind sets the activity's
 * selectedOption to 1 on success or shows an error. Success means a parsed body whose code equals
 * "200", and all three kinds report a network failure with the same generic message.
 */
package com.valbelix.heroupi.activity;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.PanDetails;
import com.valbelix.loyaltylibrary.modal.Status;

import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import network.ResponseParser;
import kotlin.jvm.internal.Intrinsics;
import ui.MessageUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PanUpdateCallback implements Callback {

    /**
     * Branch selector: 0 and 1 have their own handling, and every other value takes the default
     * branch in both callbacks.
     */
    public final int synthetic;
    public final PanUpdateActivity activity;


    public PanUpdateCallback(PanUpdateActivity activity, int synthetic) {
        this.synthetic = synthetic;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.synthetic) {
            default: {
                Status status = (Status) ResponseParser.parseBody(call, "call", response,
                        "response");
                // A null body and any code other than "200" both land in the else branch.
                if (status != null && Intrinsics.areEqual(status.getCode(), "200")) {
                    this.activity.selectedOption = 1;  // Update the appropriate activity field
                } else {
                    // Only a "400" code shows the server's own message; a null body or any other
                    // code, such as "500", shows the generic text instead.
                    MessageUtils.showMessage(this.activity,
                            (status != null && Intrinsics.areEqual(status.getCode(), "400"))
                                    ? status.getMessage()
                                    : this.activity.getString(R.string.something_went_wrong));
                }
            }

            break;

            case 1:
                // Unlike the default branch, this one never shows the server's message on failure,
                // only the generic text.
                Status status2 = (Status) ResponseParser.parseBody(call, "call", response, "response");
                if (status2 != null && Intrinsics.areEqual(status2.getCode(), "200")) {
                    MessageUtils.showMessage(this.activity, status2.getMessage());
                    this.activity.finish();
                } else {
                    MessageUtils.showMessage(this.activity, this.activity.getString(R.string.something_went_wrong));
                }
                break;

            case 0: {
                PanDetails panDetails = (PanDetails) ResponseParser.parseBody(call, "call", response, "response");
                if (panDetails != null) {
                    // A null PAN number becomes an empty string, so the check below skips the
                    // field instead of writing the text "null" into it.
                    String panCardNo = panDetails.getPanCardNo() == null ? "" : String.valueOf(panDetails.getPanCardNo());
                    String panCardPhoto = panDetails.getPanCardPhoto();
                    if (!(panCardNo.length() == 0)) {
                        ((EditText) this.activity.findCachedViewById(R.id.etPanCardNo)).setText(panCardNo);
                    }
                    // The photo is skipped when it is null, empty, or the literal text null in any
                    // letter case, such as "NULL" or "Null".
                    if (!((panCardPhoto == null || panCardPhoto.length() == 0)) && (true ^ StringsKt.equals(panCardPhoto, "null", true))) {
                        // The photo value is a file name appended to a fixed image path; the
                        // camera icon shows until Glide finishes loading the image into the upload
                        // view.
                        Glide.with(this.activity).load("https://portal.example/portal/img/Technician/" + panCardPhoto).placeholder(R.drawable.ic_camera_black).into((ImageView) this.activity.findCachedViewById(R.id.ivUploadPanCard));
                    }
                }
            }

            break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Every kind handles a failure the same way: the generic error message, then CommonUtils.hideProgressDialog().
        switch (this.synthetic) {
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage(this.activity, this.activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage(this.activity, this.activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                MessageUtils.showMessage(this.activity, this.activity.getString(R.string.something_went_wrong));
                CommonUtils.hideProgressDialog();
                break;
        }
    }
}
