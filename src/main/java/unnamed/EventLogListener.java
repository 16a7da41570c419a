/*
 * Passes only events named in analytics.trackedEvents to the relay's callback, sending code 2 and
 * a Bundle holding the normalized name under "events"; params, origin and timestamp are not
 * forwarded.
 */
package unnamed;

import android.os.Bundle;

/** 处理事件上报 */
public final class EventLogListener implements AppMeasurementListener {
    public final EventRelay analytics;

    public EventLogListener(EventRelay g) {
        analytics = g;
    }

    @Override
    public final void onEvent(String origin, String event, Bundle params, long timestampMillis) {
        if (!analytics.trackedEvents.contains(event)) return;

        // 记录事件
        Bundle bundle = new Bundle();
        bundle.putString("events", EventNames.normalize(event));
        EventRelay.getCallback(analytics).deliver(2, bundle);
    }
}
