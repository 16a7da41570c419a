/*
 * Unchecked exception that keeps a wrapped Exception in its own field for getException and copies
 * its message. The string constructor leaves that field null.
 */
package unnamed;

public class WrappedException3 extends RuntimeException {
    public Exception cause;

    public WrappedException3(Exception originalException) {
        super(originalException.getMessage());
        cause = originalException;
    }

    public WrappedException3(String msg) {
        super(msg);
    }

    public Exception getException() {
        return cause;
    }
}
