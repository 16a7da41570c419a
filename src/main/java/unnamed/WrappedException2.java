/*
 * Checked exception that keeps its optional cause in its own field and returns it from getCause.
 */
package unnamed;

public class WrappedException2 extends Exception {
    public Throwable cause;

    public WrappedException2(String message) {
        super(message);
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public WrappedException2(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
