package unnamed;

/** Sends events of one payload type; failures come back through the callback. */
public interface EventTransport<T> {
    void send(Prioritized<T> event, ErrorCallback callback);
}
