/*
 * EventTransport that sends events through a Processor. The queue, event name, schema and byte
 * encoder are fixed at construction and shared by every send. Each call to send builds an
 * EventRequestBuilder request that joins the given event with these fixed settings, then passes it
 * on.
 */
package unnamed;

public final class EventSender<T> implements EventTransport<T> {
    public final Job2        queue
                                     ;
    public final String             eventName
                                                  ;
    public final Encoding        schema
                                                  ;
    public final Transformer3<T, byte[]>                encoder
                                                  ;
    public final Processor    dispatcher
                                                  ;

    public EventSender(
            Job2 queue,
            String eventName,
            Encoding schema,
            Transformer3<T, byte[]> encoder,
            Processor dispatcher
    ) {
        this.queue = queue;
        this.eventName = eventName;
        this.schema = schema;
        this.encoder = encoder;
        this.dispatcher = dispatcher;
    }

    @Override
    public void send(Prioritized<T> event, ErrorCallback callback) {
        // A new request is built on each call, so events sent one after another share only the
        // fixed settings and not any per-event state.
        EventRequestBuilder request = EventRequestBuilder.builder()
                .queue(this.queue)
                .event(event)
                .eventName(this.eventName)
                .encoder(this.encoder)
                .schema(this.schema)
                .build();
        // The callback goes straight to the dispatcher, so any error reporting comes from the
        // dispatcher and not from this class.
        this.dispatcher.process(request,  callback);
    }
}
