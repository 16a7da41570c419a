package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Sends an app's details to the crash-report server, by the method a subclass fixes. */
public abstract class Request3 {
    public final String url;
    public final HttpRequestFactory requestFactory;
    public final Method2 method;
    public final String version;

    public Request3(String protocolAndHostOverride, String url, HttpRequestFactory requestFactory, Method2 method, String version) {
        this.url = HttpRequestFactory.overrideHost(protocolAndHostOverride, url);
        this.requestFactory = requestFactory;
        this.method = method;
        this.version = version;
    }

    /**
     * Sends the request as a form; true when the server accepts it (a 2xx answer). Nothing is
     * sent when sendReport is false.
     */
    public boolean send(AppRequest request, boolean sendReport) {
        if (!sendReport) {
            return false;
        }
        Map<String, String> form = new LinkedHashMap<>();
        form.put("org_id", request.appId);
        form.put("app[identifier]", request.appIdentifier);
        form.put("app[name]", request.name);
        form.put("app[display_version]", request.displayVersion);
        form.put("app[build_version]", request.buildVersion);
        form.put("app[source]", Integer.toString(request.source));
        form.put("app[minimum_sdk_version]", request.minSdkVersion);
        form.put("app[built_sdk_version]", request.builtSdkVersion);
        form.put("app[instance_identifier]", request.instanceIdentifier);
        try {
            HttpURLConnection conn = requestFactory.buildHttpRequest(method, url);
            try {
                conn.setDoOutput(true);
                conn.setRequestProperty("User-Agent", "Crashlytics Android SDK/" + version);
                conn.setRequestProperty("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
                conn.setRequestProperty("X-CRASHLYTICS-API-CLIENT-VERSION", version);
                conn.setRequestProperty("X-CRASHLYTICS-INSTALLATION-ID", request.installId);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(encode(form).getBytes(StandardCharsets.UTF_8));
                }
                int code = conn.getResponseCode();
                Logger4.getLogger().debug("Result was: " + code);
                return code >= 200 && code < 300;
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            Logger4.getLogger().error("HTTP request failed.", e);
            return false;
        }
    }

    public static String encode(Map<String, String> form) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
