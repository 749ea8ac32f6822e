package com.valbelix.heroupi.activity;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;

import api.ApiClient;

/**
 * Submit action of the winner list screen (posted by WinnerListClickListener 0): sends the chosen
 * area, scheme and date and lets WinnerListCallback (kind 2) show the top winners.
 */
public final class WinnerListFetchTask implements Runnable {

    public final WinnerListActivity activity;

    public WinnerListFetchTask(WinnerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.winnerListData.setSchemeId(activity.selectedScheme);
        // A picked date narrows the request to that day.
        if (activity.selectedDate.length() > 0) {
            activity.winnerListData.setFromDate(activity.selectedDate);
            activity.winnerListData.setToDate(activity.selectedDate);
        }
        CommonUtils.showProgress(activity);
        ApiClient.getService().getTopFiveWinners(activity.winnerListData).enqueue(new WinnerListCallback(activity, 2));
    }
}
