/*
 * Handles clicks on the home screen's navigation drawer entries, with the branch number choosing
 * the destination screen. Every branch except 0 first checks network access. Without network it
 * only shows a toast and leaves the drawer open. With network it builds an Intent, starts the
 * target activity and closes the drawer. Three branches store their Intent as the home activity's
 * own intent before starting it, which changes what that activity's getIntent returns afterwards.
 */
package com.valbelix.heroupi.activity;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.util.AppUtils;
import network.NetworkUtils;
import com.valbelix.heroupi.R;
import com.valbelix.heroupi.extensions.LaunchActivityAction1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NavigationItemClickListener implements View.OnClickListener {
    /**
     * Picks the drawer entry. Values 0 to 6 have their own cases, and any other value opens the
     * referral screen.
     */
    public final int branch;
    public final NewHomeActivity activity;

    public NavigationItemClickListener(NewHomeActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final NewHomeActivity homeActivity;
        switch (branch) {
            // This is the only destination opened without a network check. Its screen is marked
            // through the SCREEN_FLAG extra.
            case 0: {
                // navigate to LeaderBoardActivity
                homeActivity = activity;
                int i = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intent intent = new Intent(homeActivity, LeaderBoardActivity.class);
                intent.putExtra("SCREEN_FLAG", "LEADER_BOARD_SCREEN");
                homeActivity.startActivity(intent);
                ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                break;
            }

            case 1: {
                // check network then open QuizActivity
                homeActivity = activity;
                int i2 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // With no network, only the toast appears. No intent is built, and the drawer is
                // not closed.
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // The action object receives the intent before launch, so whatever it sets on
                    // the intent goes with it to QuizActivity.
                    Function1<Intent, ?> callback = new SelectNavigation3Action();
                    Intent quizIntent = new Intent(homeActivity, QuizActivity.class);
                    callback.invoke(quizIntent);
                    // A negative request code means no result is delivered back, so this behaves
                    // like a plain startActivity.
                    homeActivity.startActivityForResult(quizIntent, -1, null);
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }

            case 2: {
                // check network then open PerformanceActivity
                homeActivity = activity;
                int i3 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // Reuses the shared singleton action here, while the other branches create a
                    // new action object for each click.
                    Function1<Intent, ?> callback = LaunchActivityAction1.INSTANCE;
                    Intent intent = new Intent(homeActivity, PerformanceActivity.class);
                    callback.invoke(intent);
                    homeActivity.startActivityForResult(intent, -1, null);
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }

            case 3: {
                // check network then open LaunchNextFragmentActivity (winner card)
                homeActivity = activity;
                int i4 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // Replaces the home activity's own intent with this launch intent. Later
                    // getIntent calls on the home activity return it instead of the intent it was
                    // started with.
                    homeActivity.setIntent(new Intent(homeActivity, LaunchNextFragmentActivity.class));
                    // The target screen is selected by a localized label string in SCREEN_FLAG,
                    // not by a fixed key like the one in branch 0.
                    homeActivity.getIntent().putExtra("SCREEN_FLAG", homeActivity.getString(R.string.lbl_winner_card));
                    homeActivity.startActivity(homeActivity.getIntent());
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }

            case 4: {
                // check network then open PerformanceActivity
                homeActivity = activity;
                int i5 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // Opens the same PerformanceActivity as branch 2, but prepares the intent with
                    // a different action object.
                    Function1<Intent, ?> callback = new SelectNavigation6Action();
                    Intent performanceIntent = new Intent(homeActivity, PerformanceActivity.class);
                    callback.invoke(performanceIntent);
                    homeActivity.startActivityForResult(performanceIntent, -1, null);
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }

            case 5: {
                // check network then open LaunchNextFragmentActivity (transaction history)
                homeActivity = activity;
                int i6 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // Uses the same intent-replacing pattern as branch 3, with the
                    // transaction-history label as the screen flag.
                    homeActivity.setIntent(new Intent(homeActivity, LaunchNextFragmentActivity.class));
                    homeActivity.getIntent().putExtra("SCREEN_FLAG", homeActivity.getString(R.string.lbl_transaction_history));
                    homeActivity.startActivity(homeActivity.getIntent());
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }

            case 6: {
                // check network then open PayoutReportActivity
                homeActivity = activity;
                int i7 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // Like the other launches, the action object is applied before starting, and
                    // request code -1 means no result comes back.
                    Function1<Intent, ?> callback = new SelectNavigation8Action();
                    Intent payoutIntent = new Intent(homeActivity, PayoutReportActivity.class);
                    callback.invoke(payoutIntent);
                    homeActivity.startActivityForResult(payoutIntent, -1, null);
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }

            default: {
                // check network then open LaunchNextFragmentActivity (referral)
                homeActivity = activity;
                int i8 = NewHomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                if (!NetworkUtils.isNetworkAvailable(homeActivity)) {
                    AppUtils.showToast(homeActivity, R.string.error_network);
                } else {
                    // Uses the same pattern as branches 3 and 5, here with the referral label.
                    homeActivity.setIntent(new Intent(homeActivity, LaunchNextFragmentActivity.class));
                    homeActivity.getIntent().putExtra("SCREEN_FLAG", homeActivity.getString(R.string.lbl_referral));
                    homeActivity.startActivity(homeActivity.getIntent());
                    ((DrawerLayout) homeActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                }
                break;
            }
        }
    }
}
