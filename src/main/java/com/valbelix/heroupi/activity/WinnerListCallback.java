/*
 * Retrofit callback for the winner-list screen's three requests, with classId choosing the
 * request: 0 is the area list, 1 the scheme list, and any other id the winners. Each body comes
 * through ResponseParser.getCheckedBody. A non-empty list is stored on the activity as areaList or
 * schemeList, or passed to showWinnerList. A null or empty list shows an empty list or the
 * tvNoListData view, plus a specific toast. A failure toasts something_went_wrong, hides the
 * progress dialog and shows the same empty display, but without the specific toast.
 */
package com.valbelix.heroupi.activity;

import android.widget.TextView;

import com.valbelix.heroupi.R;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.MessageUtils;
import network.ResponseParser;

public final class WinnerListCallback implements Callback {
    /**
     * The same id selects the branch in both callbacks.
     */
    public final int classId;
    public final WinnerListActivity activity;

    public WinnerListCallback(WinnerListActivity winnerListActivity, int classId) {
        this.classId = classId;
        this.activity = winnerListActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        switch (this.classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                WinnerListActivity winnerListActivity = this.activity;
                MessageUtils.showToast(winnerListActivity, winnerListActivity.getString(R.string.something_went_wrong));
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                // Passes Kotlin's shared empty list, the same value an empty area response
                // displays.
                WinnerListActivity.showAreaList(winnerListActivity, EmptyList.INSTANCE);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                WinnerListActivity winnerListActivity2 = this.activity;
                MessageUtils.showToast(winnerListActivity2, winnerListActivity2.getString(R.string.something_went_wrong));
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                WinnerListActivity.showSchemeList(winnerListActivity2, EmptyList.INSTANCE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
                WinnerListActivity winnerListActivity3 = this.activity;
                MessageUtils.showToast(winnerListActivity3, winnerListActivity3.getString(R.string.something_went_wrong));
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog();
                // checkNotNullExpressionValue throws if the layout has no tvNoListData view.
                TextView textView = (TextView) winnerListActivity3.findViewById(R.id.tvNoListData);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvNoListData");
                MessageUtils.setVisible(textView, true);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        List list;
        switch (this.classId) {
            case 0:
                List areas = (List) ResponseParser.getCheckedBody(call, "call", response, "response");
                Collection collection = areas;
                // A null body counts as empty, just like a list with no items.
                boolean areasEmpty = collection == null || collection.isEmpty();
                list = areas;
                WinnerListActivity winnerListActivity = this.activity;
                // Only a non-empty result replaces areaList. After an empty one the previous
                // areaList stays on the activity while the display gets an empty list.
                if (!areasEmpty) {
                    winnerListActivity.areaList = areas;
                    list = areas;
                } else {
                    MessageUtils.showToast(winnerListActivity, winnerListActivity.getString(R.string.no_area_list));
                    list = EmptyList.INSTANCE;
                }
                WinnerListActivity.showAreaList(winnerListActivity, list);
                return;
            case 1:
                List schemes = (List) ResponseParser.getCheckedBody(call, "call", response, "response");
                Collection collection2 = schemes;
                boolean schemesEmpty = collection2 == null || collection2.isEmpty();
                WinnerListActivity winnerListActivity2 = this.activity;
                if (!schemesEmpty) {
                    // As with areas, an empty scheme result leaves schemeList unchanged.
                    winnerListActivity2.schemeList = schemes;
                    WinnerListActivity.showSchemeList(winnerListActivity2, schemes);
                    return;
                } else {
                    // The empty list is shown before the toast here, while the area branch toasts
                    // first.
                    WinnerListActivity.showSchemeList(winnerListActivity2, EmptyList.INSTANCE);
                    MessageUtils.showToast(winnerListActivity2, winnerListActivity2.getString(R.string.no_scheme_list));
                    return;
                }
            default:
                List winners = (List) ResponseParser.getCheckedBody(call, "call", response, "response");
                Collection collection3 = winners;
                boolean winnersEmpty = collection3 == null || collection3.isEmpty();
                WinnerListActivity winnerListActivity3 = this.activity;
                // Winners are not stored on the activity; they go straight to showWinnerList.
                if (!winnersEmpty) {
                    winnerListActivity3.showWinnerList(winners);
                    return;
                } else {
                    // This class only ever makes tvNoListData visible and never hides it after a
                    // later non-empty result.
                    TextView textView = (TextView) winnerListActivity3.findViewById(R.id.tvNoListData);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvNoListData");
                    MessageUtils.setVisible(textView, true);
                    MessageUtils.showToast(winnerListActivity3, winnerListActivity3.getString(R.string.no_winner_list));
                    return;
                }
        }
    }
}
