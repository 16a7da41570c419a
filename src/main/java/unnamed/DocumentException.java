package unnamed;

/**
 * Unchecked wrapper for a failure making a document part.
 */
public class DocumentException extends RuntimeException {
    public DocumentException(Throwable cause) {
        super(cause);
    }
}
