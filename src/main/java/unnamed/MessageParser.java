package unnamed;

/** The parser of one message type. */
public interface MessageParser<T> {
}
