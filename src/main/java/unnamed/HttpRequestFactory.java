package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the HTTP connections of the crash-report client's requests. */
public class HttpRequestFactory {
    public static final int TIMEOUT_MS = 10000;

    public HttpURLConnection buildHttpRequest(Method2 method, String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setRequestMethod(method.name());
        return conn;
    }

    /** The url with its protocol and host replaced by the override, when one is set. */
    public static String overrideHost(String protocolAndHost, String url) {
        if (protocolAndHost == null || protocolAndHost.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+", protocolAndHost.replaceAll("/+$", ""));
    }
}
