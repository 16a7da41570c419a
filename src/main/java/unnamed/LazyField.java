package unnamed;

/** A lazily parsed message field that knows its message type's default instance (a message-set value). */
public class LazyField extends LazyField2 {
    private final Delta defaultInstance;

    public LazyField(Delta defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    /** The field's message; the default instance while it holds none. */
    public Delta OooO0o0() {
        return getValue(defaultInstance);
    }

    /** Sets the field's message and returns the one it held. */
    public Delta OooO00o(Delta value) {
        return setValue(value);
    }
}
