/*
 * Checked exception that always takes both a message and a cause.
 */
package unnamed;

public class WrappedException extends Exception {
    private static final long serialVersionUID = 1L;

    public WrappedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
