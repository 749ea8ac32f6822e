/*
 * Reloads the leaderboard each time the tab changes, sending the current tab's tag to
 * getLubeLeaderBoard and handing the response to a LeaderBoardCallback on the activity.
 */
package com.valbelix.heroupi.activity;

import android.widget.TabHost;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import api.ApiClient;
import retrofit2.Call;

//this class is defining leaderboard tabs listeners
public final class LeaderBoardTabListener implements TabHost.OnTabChangeListener {
    public final TabHost tabHost;
    public final LeaderBoardActivity activity;


    public LeaderBoardTabListener(TabHost tabHost, LeaderBoardActivity leaderBoardActivity) {
        this.tabHost = tabHost;
        this.activity = leaderBoardActivity;
    }

    @Override
    public void onTabChanged(String tabId) {
        // The tag, not the tabId argument, picks the request. With no tag, nothing is shown and
        // nothing is requested.
        String currentTabTag = tabHost.getCurrentTabTag();
        if (currentTabTag != null) {
            CommonUtils.showProgress(activity);
            ((Call) ApiClient.getService().getLubeLeaderBoard(currentTabTag)).
                    enqueue(new LeaderBoardCallback(activity, 0));
        }
    }
}
