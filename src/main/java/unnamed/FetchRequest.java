package unnamed;

/** A request to a backend: the events to send and the extras that go with them. */
public abstract class FetchRequest {
    public abstract Iterable<Value> getEvents();

    public abstract byte[] getExtras();
}
