package unnamed;

/** The server's answer to an auth-token request: a status and, when OK, the token. */
public final class RegistrationResponse {
    public enum Status {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public final Status status;
    public final String token;
    /** Seconds the token lives. */
    public final long tokenExpiration;

    public RegistrationResponse(Status status, String token, long tokenExpiration) {
        this.status = status;
        this.token = token;
        this.tokenExpiration = tokenExpiration;
    }

    public Status getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public long getTokenExpiration() {
        return tokenExpiration;
    }
}
