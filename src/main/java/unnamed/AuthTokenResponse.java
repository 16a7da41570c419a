package unnamed;

/** The server's answer to an installation request: a status and, when OK, the id and its tokens. */
public final class AuthTokenResponse {
    public enum Status {
        OK,
        BAD_CONFIG
    }

    public final Status status;
    public final String fid;
    public final String refreshToken;
    public final RegistrationResponse authToken;

    public AuthTokenResponse(Status status, String fid, String refreshToken, RegistrationResponse authToken) {
        this.status = status;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
    }

    public Status getStatus() {
        return status;
    }

    public String getFid() {
        return fid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public RegistrationResponse getAuthToken() {
        return authToken;
    }
}
