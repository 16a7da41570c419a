package unnamed;

import android.content.Context;

/**
 * Stand-in for the Firebase installations server's client (a Google service that can't be had
 * here): there is no server, so registering an id and renewing its token both fail as
 * "unavailable", and the installation stays unregistered.
 */
public class InstallationsApiClient {
    public final Context context;

    public InstallationsApiClient(Context context, Labeled labeled, ClientDependency clientDependency) {
        this.context = context;
    }

    public AuthTokenResponse createInstallation(String apiKey, String fid, String projectId, String appId, String storedToken) throws FirebaseInstallationsException {
        throw unavailable();
    }

    public RegistrationResponse generateAuthToken(String apiKey, String fid, String projectId, String refreshToken) throws FirebaseInstallationsException {
        throw unavailable();
    }

    public static FirebaseInstallationsException unavailable() {
        return new FirebaseInstallationsException("no installations server here", FirebaseInstallationsException.Status.UNAVAILABLE);
    }
}
