package unnamed;

/**
 * Unchecked wrapper for a failure met while walking a document's parts.
 */
public class TraversalException extends RuntimeException {
    public TraversalException(Throwable cause) {
        super(cause);
    }
}
