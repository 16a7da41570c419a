package unnamed;

/**
 * A failure reading an XML document.
 */
public class WrappedException6 extends Exception {
    public WrappedException6(String message, Throwable cause) {
        super(message, cause);
    }
}
