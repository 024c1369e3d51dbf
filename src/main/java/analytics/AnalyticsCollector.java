/*
 * Records only the latest event per flag; a later event under the same flag replaces the earlier
 * one.
 */
package analytics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Keeps the last event sent under each flag. */
public final class AnalyticsCollector {
    public final Map<Integer, AnalyticsEvent> lastEvents = new HashMap<>();

    public long readingEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int flag, AnalyticsEvent event) {
        // eventTime is not stored; only the event object is kept.
        lastEvents.put(flag, event);
    }
}
