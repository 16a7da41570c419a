package unnamed;

/** Makes new, empty instances of messages. */
public interface Schema {
    /** A new instance of the default instance's message type. */
    Object newInstance(Object defaultInstance);
}
