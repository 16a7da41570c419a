package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Talks to the Firebase installations server: registers an id, and renews its auth token. */
public class InstallationsApiClient {
    public static final String API_HOST = "https://firebaseinstallations.googleapis.com/v1/";
    public static final String SDK_VERSION = "a:17.0.0";

    public final Context context;
    public final Labeled labeled;
    public final ClientDependency clientDependency;

    public InstallationsApiClient(Context context, Labeled labeled, ClientDependency clientDependency) {
        this.context = context;
        this.labeled = labeled;
        this.clientDependency = clientDependency;
    }

    public AuthTokenResponse createInstallation(String apiKey, String fid, String projectId, String appId, String storedToken) throws FirebaseInstallationsException {
        try {
            JSONObject body = new JSONObject();
            body.put("fid", fid);
            body.put("appId", appId);
            body.put("authVersion", "FIS_v2");
            body.put("sdkVersion", SDK_VERSION);
            HttpURLConnection conn = open("projects/" + projectId + "/installations", apiKey);
            if (storedToken != null) {
                conn.setRequestProperty("x-goog-fis-android-iid-migration-auth", storedToken);
            }
            int code = send(conn, body);
            if (code == 400) {
                return new AuthTokenResponse(AuthTokenResponse.Status.BAD_CONFIG, null, null, null);
            }
            if (code < 200 || code >= 300) {
                throw unavailable();
            }
            JSONObject json = read(conn);
            JSONObject token = json.getJSONObject("authToken");
            return new AuthTokenResponse(AuthTokenResponse.Status.OK, json.optString("fid", fid), json.getString("refreshToken"),
                    new RegistrationResponse(RegistrationResponse.Status.OK, token.getString("token"), parseSeconds(token.getString("expiresIn"))));
        } catch (IOException | JSONException e) {
            throw unavailable();
        }
    }

    public RegistrationResponse generateAuthToken(String apiKey, String fid, String projectId, String refreshToken) throws FirebaseInstallationsException {
        try {
            JSONObject body = new JSONObject();
            body.put("installation", new JSONObject().put("sdkVersion", SDK_VERSION));
            HttpURLConnection conn = open("projects/" + projectId + "/installations/" + fid + "/authTokens:generate", apiKey);
            conn.setRequestProperty("Authorization", "FIS_v2 " + refreshToken);
            int code = send(conn, body);
            if (code == 400) {
                return new RegistrationResponse(RegistrationResponse.Status.BAD_CONFIG, null, 0L);
            }
            if (code == 401 || code == 404) {
                return new RegistrationResponse(RegistrationResponse.Status.AUTH_ERROR, null, 0L);
            }
            if (code < 200 || code >= 300) {
                throw unavailable();
            }
            JSONObject json = read(conn);
            return new RegistrationResponse(RegistrationResponse.Status.OK, json.getString("token"), parseSeconds(json.getString("expiresIn")));
        } catch (IOException | JSONException e) {
            throw unavailable();
        }
    }

    public HttpURLConnection open(String path, String apiKey) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(API_HOST + path).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Accept", "application/json");
        conn.setRequestProperty("x-goog-api-key", apiKey);
        conn.setRequestProperty("X-Android-Package", context.getPackageName());
        if (labeled != null) {
            conn.setRequestProperty("x-firebase-client", labeled.getLabel());
        }
        if (clientDependency != null) {
            conn.setRequestProperty("x-firebase-client-log-type", clientDependency.getHeartBeatCode());
        }
        return conn;
    }

    public static int send(HttpURLConnection conn, JSONObject body) throws IOException {
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return conn.getResponseCode();
    }

    public static JSONObject read(HttpURLConnection conn) throws IOException, JSONException {
        try (InputStream in = conn.getInputStream()) {
            return new JSONObject(StringUtils.readStream(in));
        } finally {
            conn.disconnect();
        }
    }

    /** "604800s" as 604800. */
    public static long parseSeconds(String duration) {
        return Long.parseLong(duration.endsWith("s") ? duration.substring(0, duration.length() - 1) : duration);
    }

    public static FirebaseInstallationsException unavailable() {
        return new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.", FirebaseInstallationsException.OooO00o.UNAVAILABLE);
    }
}
