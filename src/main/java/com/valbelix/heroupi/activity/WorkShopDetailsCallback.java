/*
 * Retrofit callback for the workshop details form, with classId choosing the request: 0 is
 * districts, 1 cities, 2 states, and any other id the final submission, which returns a Status.
 * District and city replies hide the progress dialog and pass a non-empty body to showDistricts or
 * showCities. Any other reply is ignored silently. A states failure, or a states reply with a
 * non-200 code, falls back to the activity's cached statesList. A Status with code "200" toasts,
 * closes this activity and those below it with the same affinity, and opens NewHomeActivity. Any
 * other submission outcome toasts something_went_wrong.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.MessageUtils;
import network.ResponseParser;

public final class WorkShopDetailsCallback implements Callback {
    /**
     * Selects the branch in both callbacks.
     */
    public final int classId;
    public final WorkShopDetailsActivity activity;

    public WorkShopDetailsCallback(WorkShopDetailsActivity workShopDetailsActivity, int classId) {
        this.classId = classId;
        this.activity = workShopDetailsActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                WorkShopDetailsActivity workShopDetailsActivity = this.activity;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(workShopDetailsActivity, workShopDetailsActivity.getString(R.string.error_problem_occured), 0).show();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                WorkShopDetailsActivity workShopDetailsActivity2 = this.activity;
                Toast.makeText(workShopDetailsActivity2, workShopDetailsActivity2.getString(R.string.error_problem_occured), 0).show();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                WorkShopDetailsActivity workShopDetailsActivity3 = this.activity;
                Toast.makeText(workShopDetailsActivity3, workShopDetailsActivity3.getString(R.string.error_problem_occured), 0).show();
                // After a failed states call the cached statesList is shown again, so the earlier
                // states remain on screen.
                ArrayList list = workShopDetailsActivity3.statesList;
                if (list != null) {
                    WorkShopDetailsActivity.showStates(workShopDetailsActivity3, list);
                    return;
                } else {
                    // statesList acts as a Kotlin lateinit property: reading it before assignment
                    // throws UninitializedPropertyAccessException. Because this helper always
                    // throws, the throw null line below is not reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("statesList");
                    throw null;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                WorkShopDetailsActivity workShopDetailsActivity4 = this.activity;
                // The submission failure uses a different message and toasts before hiding the
                // dialog, unlike the lookup failures.
                MessageUtils.showToast(workShopDetailsActivity4, workShopDetailsActivity4.getString(R.string.something_went_wrong));
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.classId) {
            case 0:
                Collection collection = (Collection) ResponseParser.getCheckedBody(call, "call", response, "response");
                // The dialog is hidden after the body is read but before the empty check, so an
                // empty result closes it with no message.
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                boolean isEmpty = false;
                if (collection == null || collection.isEmpty()) {
                    isEmpty = true;
                }
                WorkShopDetailsActivity workShopDetailsActivity = this.activity;
                if (!isEmpty) {
                    // The body is read from the response again instead of reusing collection;
                    // checkNotNull throws if it is null.
                    Object body = response.body();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body);
                    workShopDetailsActivity.showDistricts((List) body);
                    return;
                }
                return;
            case 1:
                Collection collection2 = (Collection) ResponseParser.getCheckedBody(call, "call", response, "response");
                // Same flow as districts, ending in showCities.
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                boolean isEmpty2 = false;
                if (collection2 == null || collection2.isEmpty()) {
                    isEmpty2 = true;
                }
                WorkShopDetailsActivity workShopDetailsActivity2 = this.activity;
                if (!isEmpty2) {
                    Object body2 = response.body();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(body2);
                    workShopDetailsActivity2.showCities((List) body2);
                    return;
                }
                return;
            case 2:
                List states = (List) ResponseParser.getCheckedBody(call, "call", response, "response");
                WorkShopDetailsActivity workShopDetailsActivity3 = this.activity;
                // Only an HTTP 200 reply uses the parsed states. For example, a 500 reply toasts
                // the generic error and shows the cached statesList again.
                if (response.code() == 200) {
                    // A 200 reply with a null body returns without touching the states display or
                    // the dialog.
                    if (states == null) {
                        return;
                    }
                } else {
                    Toast.makeText(workShopDetailsActivity3, workShopDetailsActivity3.getString(R.string.error_problem_occured), 0).show();
                    ArrayList list = workShopDetailsActivity3.statesList;
                    if (list != null) {
                        states = list;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("statesList");
                        throw null;
                    }
                }
                WorkShopDetailsActivity.showStates(workShopDetailsActivity3, states);
                return;
            default:
                Status status = (Status) ResponseParser.getCheckedBody(call, "call", response, "response");
                // areEqual is null-safe and case-sensitive, so a null code or "200 " with a
                // trailing space goes to the something_went_wrong toast.
                if (status != null && kotlin.jvm.internal.Intrinsics.areEqual(status.getCode(), "200")) {
                    WorkShopDetailsActivity workShopDetailsActivity4 = this.activity;
                    MessageUtils.showToast(workShopDetailsActivity4, status.getMessage());
                    workShopDetailsActivity4.finish();
                    // finishAffinity also finishes the activities below this one with the same
                    // affinity. Back from the home screen therefore does not return to the form.
                    workShopDetailsActivity4.finishAffinity();
                    // NewHomeActivity is started after the current activities have been finished.
                    workShopDetailsActivity4.startActivity(new Intent(workShopDetailsActivity4, NewHomeActivity.class));
                    return;
                }
                // Reached for a null Status or any code other than exactly "200"; the activity
                // stays open.
                WorkShopDetailsActivity workShopDetailsActivity5 = this.activity;
                MessageUtils.showToast(workShopDetailsActivity5, workShopDetailsActivity5.getString(R.string.something_went_wrong));
                return;
        }
    }
}
