package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;

/**
 * Hears how the install-referrer connection that TechnicianRegistrationActivity starts ended
 * (0 ok, 1 blocked, 2 unavailable, 3 busy or closed, 4 no permission) and when the service drops.
 * The code does not show what the app read from the referrer, so the result is only logged.
 */
public final class InstallReferrerStateListener implements com.android.installreferrer.api.InstallReferrerStateListener {
    public InstallReferrerStateListener(Activity activity, int kind, InstallReferrerClient client) {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        Log.i("InstallReferrer", "setup finished with code " + responseCode);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.i("InstallReferrer", "service disconnected");
    }
}
