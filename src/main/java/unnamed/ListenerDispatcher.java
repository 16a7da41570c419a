/*
 * Holds the listeners and the event-queueing path; subclasses supply handling, connecting and
 * closing.
 */
package unnamed;

import java.util.Vector;

public abstract class ListenerDispatcher extends EventSource
{
    public volatile Vector<DispatchListener> listeners;

    public void dispatch(int eventType, Endpoint[] firstGroup, Endpoint[] secondGroup, Endpoint[] thirdGroup, Payload payload)
    {
        // With no listener vector set, events are dropped and nothing is queued.
        if(listeners == null) return;
        queueEvent(new DispatchEvent(this, eventType, firstGroup, secondGroup, thirdGroup, payload), listeners);
    }

    public abstract void handle(Payload payload, Endpoint[] endpoints) throws AppException2;

    public abstract void connect(String user, String password) throws AppException2;

    public abstract void close() throws AppException2;


}
