/*
 * Holds one installation's id, registration status, tokens and error, and is never changed after
 * construction. Each with... method returns a new instance, so callers must keep the returned
 * value. The status checks treat ATTEMPT_MIGRATION as a form of "no id yet".
 * PersistedInstallationStore writes the status as its ordinal and reads it back the same way.
 */
package unnamed;

/** The stored state of one installation: its id, how far its registration got, and its tokens. */
public final class PersistedInstallation {
    /**
     * Stored by ordinal in PersistedInstallationStore, so reordering or inserting constants
     * changes what saved files mean, and a saved ordinal past the end makes reading fail.
     */
    public enum Status {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }

    public final String fid;
    public final Status status;
    public final String authToken;
    public final String refreshToken;
    /** Seconds the auth token lives after its creation. */
    public final long expiresIn;
    /** Seconds since the epoch when the auth token was made. */
    public final long tokenCreation;
    public final String error;

    public PersistedInstallation(String fid, Status status, String authToken, String refreshToken, long expiresIn, long tokenCreation, String error) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.tokenCreation = tokenCreation;
        this.error = error;
    }

    public String getFid() {
        return fid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isErrored() {
        return status == Status.REGISTER_ERROR;
    }

    public boolean isUnregistered() {
        return status == Status.UNREGISTERED;
    }

    public boolean isRegistered() {
        return status == Status.REGISTERED;
    }

    public boolean isNotGenerated() {
        // Both states mean no id exists yet. shouldMigrate then picks out the one where an older
        // id may be carried over.
        return status == Status.NOT_GENERATED || status == Status.ATTEMPT_MIGRATION;
    }

    public boolean shouldMigrate() {
        return status == Status.ATTEMPT_MIGRATION;
    }

    public PersistedInstallation withFid(String fid) {
        // Starts over from a new id: status becomes UNREGISTERED, and the tokens, times and error
        // are all dropped.
        return new PersistedInstallation(fid, Status.UNREGISTERED, null, null, 0L, 0L, null);
    }

    public PersistedInstallation withError(String message) {
        return new PersistedInstallation(fid, Status.REGISTER_ERROR, authToken, refreshToken, expiresIn, tokenCreation, message);
    }

    /**
     * Builds the result entirely from the arguments, not from this instance. creationTime is
     * stored as tokenCreation, and the argument order differs from the constructor's.
     */
    public PersistedInstallation withRegistration(String fid, String refreshToken, long creationTime, String authToken, long expiresIn) {
        return new PersistedInstallation(fid, Status.REGISTERED, authToken, refreshToken, expiresIn, creationTime, null);
    }

    /**
     * Keeps the status and error, replacing only the token and its timing.
     */
    public PersistedInstallation withAuthToken(String authToken, long expiresIn, long creationTime) {
        return new PersistedInstallation(fid, status, authToken, refreshToken, expiresIn, creationTime, error);
    }

    /** The server no longer knows the id: a new one must be made. */
    public PersistedInstallation withAuthError() {
        return new PersistedInstallation(fid, Status.NOT_GENERATED, null, null, 0L, 0L, null);
    }

    public PersistedInstallation withClearedAuthToken() {
        // Zeroes expiresIn but keeps tokenCreation, so expiry is still measured from the old
        // creation time.
        return new PersistedInstallation(fid, status, null, refreshToken, 0L, tokenCreation, error);
    }
}
