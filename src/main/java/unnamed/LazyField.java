package unnamed;

/** A lazily parsed message field that knows its message type's default instance (a message-set value). */
public class LazyField extends LazyFieldLite {
    private final MessageLite defaultInstance;

    public LazyField(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** The field's message; the default instance while it holds none. */
    public MessageLite getValue() {
        return getValue(defaultInstance);
    }
}
