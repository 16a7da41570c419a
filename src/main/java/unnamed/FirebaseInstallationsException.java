package unnamed;

/** A failure of the installations service, with its status. */
public class FirebaseInstallationsException extends Exception {
    /** The status of the failure. */
    public enum OooO00o {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public final OooO00o status;

    public FirebaseInstallationsException(OooO00o status) {
        this.status = status;
    }

    public FirebaseInstallationsException(String message, OooO00o status) {
        super(message);
        this.status = status;
    }
}
