/*
 * Checked exception that keeps its cause in a public field and reports it through getCause instead
 * of the base Throwable cause.
 */
package unnamed;

public class CauseException extends Exception {
    public Throwable cause;

    public CauseException(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public CauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
