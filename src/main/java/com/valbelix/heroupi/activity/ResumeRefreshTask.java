package com.valbelix.heroupi.activity;

import android.app.Activity;

/**
 * The refresh task BaseActivity posts on every resume (and removes on pause). It asks the screen
 * to rebuild its options menu, so menu state (such as badges) is current when the screen returns.
 */
public final class ResumeRefreshTask implements Runnable {
    private final Activity activity;

    public ResumeRefreshTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.invalidateOptionsMenu();
        }
    }
}
