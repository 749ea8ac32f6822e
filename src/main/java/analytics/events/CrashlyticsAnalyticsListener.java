/*
 * Lets the crash reporter log an app-exception event to analytics and wait until analytics reports
 * it back. logAppExceptionEvent hands the params to analyticsLogger, then blocks for up to 500
 * units of timeUnit on the shared analyticsLatch. onEvent counts that latch down when the "_ae"
 * event arrives. The lock lets only one wait run at a time, and events that come in while no wait
 * is running are ignored.
 */
package analytics.events;

import android.os.Bundle;
import android.util.Log;

import app.util.ProfileDetails;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import u5.Logger;

public final class CrashlyticsAnalyticsListener implements AnalyticsEventListener, AppExceptionListener {

    public final TimeUnit timeUnit;

    public CountDownLatch analyticsLatch;
    public final ProfileDetails analyticsLogger;
    public final Object lock = new Object();

    public CrashlyticsAnalyticsListener(
            final ProfileDetails analyticsLogger,
            final TimeUnit timeUnit) {
        this.analyticsLogger = analyticsLogger;
        this.timeUnit = timeUnit;
    }

    // Analytics -> Crashlytics
    @Override
    public void onEvent(String name, Bundle params) {
        // The field is read once into a local, so a concurrent reset to null between the check and
        // countDown cannot throw.
        final CountDownLatch analyticsLatch = this.analyticsLatch;
        if (analyticsLatch == null) {
            return;
        }
        if ("_ae".equals(name)) {
            analyticsLatch.countDown();
        }
    }

    // Crashlytics -> Analytics
    @Override
    public void logAppExceptionEvent(Bundle params) {
        synchronized (lock) {
            Logger.INSTANCE.d("Logging event _ae to Firebase Analytics with params "
                    + params);

            // A new latch with count 1 is created before logEvent runs, so a callback fired during
            // logEvent still releases the await below.
            analyticsLatch = new CountDownLatch(1);
            analyticsLogger.logEvent(params);

            Logger.INSTANCE.d("Awaiting app exception callback from Analytics...");

            try {
                // await returns false when the 500-unit wait runs out; the method carries on the
                // same way in both cases.
                if (analyticsLatch.await(500, timeUnit)) {
                    Logger.INSTANCE.d("App exception callback received from Analytics listener.");
                } else {
                    Logger.INSTANCE.w("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // Ensure that we don't hold onto a stale latch in case Analytics never calls our listener.
            analyticsLatch = null;
        }
    }
}
