package com.valbelix.heroupi.activity;

import android.app.Activity;
import android.util.Log;

import referrer.ReferrerClient;

/**
 * Hears how the install-referrer connection that TechnicianRegistrationActivity starts ended
 * (0 ok, 1 blocked, 2 unavailable, 3 busy or closed, 4 no permission, -1 dropped). The code does
 * not show what the app read from the referrer, so the result is only logged.
 */
public final class InstallReferrerStateListener {
    public InstallReferrerStateListener(Activity activity, int kind, ReferrerClient client) {
    }

    public void onInstallReferrerSetupFinished(int responseCode) {
        Log.i("InstallReferrer", "setup finished with code " + responseCode);
    }
}
