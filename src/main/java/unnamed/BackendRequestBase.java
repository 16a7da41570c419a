/*
 * Entry point for building backend requests through the concrete BackendRequest.Builder.
 */
package unnamed;

/** A backend request as built by its Builder. */
public abstract class BackendRequestBase extends FetchRequest {

    public static Builder builder() {
        return new BackendRequest.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setEvents(Iterable<Value> events);

        public abstract Builder setExtras(byte[] extras);

        public abstract BackendRequestBase build();
    }
}
