/*
 * Checked exception pairing a cause with an integer error code that cannot change.
 */
package unnamed;

public class ErrorCodeException extends Exception {

    public final int errorCode;

    public ErrorCodeException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
