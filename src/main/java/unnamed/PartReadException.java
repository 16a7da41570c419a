package unnamed;

/**
 * Unchecked wrapper for a failure reading a document part.
 */
public class PartReadException extends RuntimeException {
    public PartReadException(Throwable cause) {
        super(cause);
    }
}
