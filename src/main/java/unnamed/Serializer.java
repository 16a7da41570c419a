package unnamed;

/** Reads and writes messages of one class. */
public interface Serializer<T> {
}
