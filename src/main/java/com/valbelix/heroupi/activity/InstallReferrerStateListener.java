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
    public final Activity activity;
    public final ReferrerClient client;
    public int lastResponseCode = -1;

    public InstallReferrerStateListener(Activity activity, int kind, ReferrerClient client) {
        this.activity = activity;
        this.client = client;
    }

    public void onInstallReferrerSetupFinished(int responseCode) {
        lastResponseCode = responseCode;
        Log.i("InstallReferrer", "setup finished with code " + responseCode);
    }
}
