package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Passes on only the events whose names it tracks. */
public final class EventRelay {
    public final Set<String> trackedEvents = new HashSet<>();
    public final ConnectorListener callback;

    public EventRelay(ConnectorListener callback) {
        this.callback = callback;
    }

    public static ConnectorListener getCallback(EventRelay relay) {
        return relay.callback;
    }
}
