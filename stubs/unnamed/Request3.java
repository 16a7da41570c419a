package unnamed;

/**
 * Stand-in for the crash-report client's app-details request (its server, a Google service,
 * can't be had here): nothing is sent, so every send answers false (not accepted).
 */
public abstract class Request3 {
    public Request3(String protocolAndHostOverride, String url, HttpRequestFactory requestFactory, Method2 method, String version) {
    }

    public boolean send(AppRequest request, boolean sendReport) {
        return false;
    }
}
