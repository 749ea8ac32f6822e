/*
 * Turns a dashboard click into navigation, with caseIndex picking the target screen. Indexes 0 to
 * 5 start a screen from the activity itself and then call onScreenOpened. Indexes 6, 7 and every
 * other value start BankInformationActivity from the application context and skip onScreenOpened.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.view.View;

public final class DashboardClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The banner carousel passes 7 when stepping forward and 8 when stepping back; both reach
        // the same bank information screen.
        switch (caseIndex) {
            case 0:
                int i2 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity, PanUpdateActivity.class));
                // onScreenOpened runs after startActivity returns, and only in cases 0 to 5.
                activity.onScreenOpened();
                return;
            case 1:
                int i3 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity, BankInformationActivity.class));
                activity.onScreenOpened();
                return;
            case 2:
                int i4 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                activity.onScreenOpened();
                return;
            case 3:
                int i5 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity, UpdateInsuranceActivity.class));
                activity.onScreenOpened();
                return;
            case 4:
                int i6 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity, SchemeActivity.class));
                activity.onScreenOpened();
                return;
            case 5:
                int i7 = DashboardActivity.defaultFlag;
                activity.getClass();
                Intent intent = new Intent(activity, LeaderBoardActivity.class);
                // Case 5 alone adds an extra, under the key SCREEN_FLAG with the value
                // LEADER_BOARD_SCREEN.
                intent.putExtra("SCREEN_FLAG", "LEADER_BOARD_SCREEN");
                activity.startActivity(intent);
                activity.onScreenOpened();
                return;
            case 6:
                int i8 = DashboardActivity.defaultFlag;
                activity.getClass();
                // Uses the application context rather than the activity and, unlike cases 0 to 5,
                // does not call onScreenOpened.
                activity.startActivity(new Intent(activity.getApplicationContext(), BankInformationActivity.class));
                return;
            case 7:
                int i9 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity.getApplicationContext(), BankInformationActivity.class));
                return;
            // Every index above 7, such as the carousel's 8, lands here.
            default:
                int i10 = DashboardActivity.defaultFlag;
                activity.getClass();
                activity.startActivity(new Intent(activity.getApplicationContext(), BankInformationActivity.class));
                return;
        }
    }
}
