package unnamed;

/** Checked base exception carrying a message. */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
