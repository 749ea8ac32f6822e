package analytics.events;

import android.os.Bundle;

/**
 * A listener for Analytics events.
 */
public interface AnalyticsEventListener {

    /**
     * Will be invoked when an event is logged.
     *
     * @param name the name of the event that was logged.
     * @param params the parameters that were bundled with the event.
     */
    void onEvent(String name, Bundle params);
}
