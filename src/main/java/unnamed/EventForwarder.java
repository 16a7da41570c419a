package unnamed;

/** Passes logged events on to one receiver. */
public final class EventForwarder {
    public final ConnectorListener receiver;

    public EventForwarder(ConnectorListener receiver) {
        this.receiver = receiver;
    }

    public static ConnectorListener getReceiver(EventForwarder forwarder) {
        return forwarder.receiver;
    }
}
