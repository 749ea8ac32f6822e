/*
 * Loads the alerts screen and wires a button that sends a test notification. D shows a progress
 * indicator and enqueues the alerts request with an AlertsCallback that holds this fragment. It
 * then sets the button's click listener. sendTestNotific must already be bound when D runs, or
 * setting the listener fails.
 */
package com.valbelix.heroupi.fragment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import loyalty.core.common.fragment.AlertsCallback;
import loyalty.core.common.fragment.BaseFragment;
import loyalty.core.common.fragment.TestNotificationCallback;
import loyalty.core.common.helper.AppHelper;

import io.paperdb.Paper;

public class AlertsFragment extends BaseFragment {
    public static final String TAG = AlertsFragment.class.getCanonicalName();

    @BindView(R.id.list)
    public ListView listView;

    @BindView(R.id.tvNodata)
    public TextView tvNodata;

    @BindView(R.id.sendTestNotific)
    public Button sendTestNotific;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alerts_layout;
    }

    @Override
    public void D(Bundle bundle) {
        S = true;
        v0(true);

        AppHelper.showProgress(f());

        AppHelper.getApiService().getAlerts().enqueue(new AlertsCallback(this));

        sendTestNotific.setOnClickListener((view -> {
            // The stored user is read under the key "user" at click time, not when the screen
            // opens, so it reflects whatever was last saved. With nothing stored, an empty User
            // stands in.
            User user = Paper.book().read("user");
            User currentUser = user == null ? new User() : user;
            AppHelper.getApiService().sendNotification(currentUser.getId().toString(), "{\"message\":\"test\",\"bannerUrl\":\"test123\"}").enqueue(new TestNotificationCallback(this));
        }));
    }

}
