/*
 * Filters measurement events and forwards each remaining one to the forwarder's receiver,
 * repackaged as a bundle holding its name, timestamp and original parameters.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventListener implements AppMeasurementListener {
    public final EventForwarder measurement;

    public AnalyticsEventListener(EventForwarder forwarder) {
        this.measurement = forwarder;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        // Events with no origin, from the crash origin, or whose name the rules reject are dropped
        // without any delivery.
        if (origin == null || origin.equals("crash") || !EventNameRules.isAllowed(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("name", name);
        bundle2.putLong("timestampInMillis", timestamp);
        bundle2.putBundle("params", bundle);
        EventForwarder.getReceiver(this.measurement).deliver(3, bundle2);
    }
}
