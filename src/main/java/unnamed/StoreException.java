/*
 * Unchecked exception carrying only a message string.
 */
package unnamed;

public class StoreException extends RuntimeException {
    public StoreException(String message) {
        super(message);
    }
}
