package unnamed;

/**
 * A mail failure: building a message, connecting, sending or closing.
 */
public class AppException2 extends Exception {

    public AppException2(String message) {
        super(message);
    }

    /** The lower-level failure behind this one, if any. */
    public Exception reason;

    public void setReason(Exception reason) {
        this.reason = reason;
    }
}
