package unnamed;

/** A Parser under the name some messages use. */
public interface MessageParser<T> extends Parser<T> {
}
