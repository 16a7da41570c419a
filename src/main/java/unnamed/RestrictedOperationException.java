package unnamed;

/**
 * Thrown when an operation is not allowed on a package part.
 */
public class RestrictedOperationException extends RuntimeException {
    public RestrictedOperationException(String message) {
        super(message);
    }
}
