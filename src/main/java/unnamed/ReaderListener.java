package unnamed;

/** Listener of a reader. */
public interface ReaderListener {
}
