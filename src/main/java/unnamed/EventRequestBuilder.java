/*
 * Holds the parts of one outgoing event, filled in through Builder. Each builder setter stores one
 * value and returns the builder, so calls chain, and build copies the current values into a new
 * immutable request. The builder does no checks, so any part that was never set is null in the
 * result.
 */
package unnamed;

/** One event to send: its queue, name, payload, encoder and encoding. */
public final class EventRequestBuilder {
    public final Job2 queue;
    public final String eventName;
    public final Prioritized<?> event;
    public final Transformer3<?, byte[]> encoder;
    public final Encoding schema;

    /**
     * Copies each value once; setting the builder again later doesn't change a request already
     * built.
     */
    private EventRequestBuilder(Builder b) {
        this.queue = b.queue;
        this.eventName = b.eventName;
        this.event = b.event;
        this.encoder = b.encoder;
        this.schema = b.schema;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Job2 queue;
        private String eventName;
        private Prioritized<?> event;
        private Transformer3<?, byte[]> encoder;
        private Encoding schema;

        public Builder queue(Job2 queue) {
            this.queue = queue;
            return this;
        }

        public Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder event(Prioritized<?> event) {
            this.event = event;
            return this;
        }

        public Builder encoder(Transformer3<?, byte[]> encoder) {
            this.encoder = encoder;
            return this;
        }

        public Builder schema(Encoding schema) {
            this.schema = schema;
            return this;
        }

        /**
         * One builder can produce several requests, each taking the values set at the time of the
         * call.
         */
        public EventRequestBuilder build() {
            return new EventRequestBuilder(this);
        }
    }
}
