package unnamed;

/** Updates the app's details on the crash-report server (a PUT). */
public class UpdateAppSender extends Request3 {
    public UpdateAppSender(String protocolAndHostOverride, String url, HttpRequestFactory requestFactory, String version) {
        super(protocolAndHostOverride, url, requestFactory, Method2.PUT, version);
    }
}
