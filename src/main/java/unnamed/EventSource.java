/*
 * Delivers an event synchronously to each listener, in the vector's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Hands events to listeners.
 */
public abstract class EventSource {

    protected void queueEvent(DispatchEvent event, Vector<DispatchListener> listeners) {
        // Iterating over a copy lets a listener change the vector mid-dispatch without disturbing
        // this loop.
        for (DispatchListener listener : new ArrayList<>(listeners)) {
            listener.onDispatch(event);
        }
    }
}
