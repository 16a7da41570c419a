package unnamed;

/** A failure of the installations service, with its status. */
public class FirebaseInstallationsException extends Exception {
    /** The status of the failure. */
    public enum Status {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public final Status status;

    public FirebaseInstallationsException(Status status) {
        this.status = status;
    }

    public FirebaseInstallationsException(String message, Status status) {
        super(message);
        this.status = status;
    }
}
