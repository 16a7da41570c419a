package unnamed;

/**
 * Unchecked wrapper for a failure making a record's handler.
 */
public class RecordException extends RuntimeException {
    public RecordException(Throwable cause) {
        super(cause);
    }
}
