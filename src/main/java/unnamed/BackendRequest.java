/*
 * Immutable value that pairs an iterable of events with an optional extras byte array. It is made
 * through a Builder that requires the events and allows extras to be null. Equality and hashing
 * cover both fields, and extras are compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {

    @Override
    public Iterable<Value> getEvents() {
        return events;
    }

    public final Iterable<Value> events;

    @Override
    public byte[] getExtras() {
        return extras;
    }

    public final byte[] extras;

    public BackendRequest(Iterable<Value> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BackendRequestBase and compares extras by content, reading the field
        // directly when the other object is also a BackendRequest. Null extras on both sides count
        // as equal.
        if (o instanceof BackendRequestBase) {
            BackendRequestBase that = (BackendRequestBase) o;
            return this.events.equals(that.getEvents()) &&
                    Arrays.equals(this.extras, that instanceof BackendRequest ? ((BackendRequest) that).extras : that.getExtras());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor mixing over both fields. Arrays.hashCode gives 0 for null extras.
        int h = 1;
        h *= 1000003;
        h ^= events.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(extras);
        return h;
    }

    @Override
    public String toString() {
        return "BackendRequest{" +
                "events=" + events +
                ", extras=" + Arrays.toString(extras) +
                "}";
    }

    public static final class Builder extends BackendRequestBase.Builder {
        public Iterable<Value> events;
        public byte[] extras;

        @Override
        public BackendRequestBase.Builder setEvents(Iterable<Value> events) {
            if (events == null) {
                throw new NullPointerException("Null events");
            }
            this.events = events;
            return this;
        }

        @Override
        public BackendRequestBase.Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Only events is required. setEvents already rejects null, so this check catches a builder
         * whose events were never set.
         */
        @Override
        public BackendRequestBase build() {
            String missing = "";
            if (this.events == null) {
                missing += " events";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BackendRequest(
                    this.events,
                    this.extras);
        }
    }
}
