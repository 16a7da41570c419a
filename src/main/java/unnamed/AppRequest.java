package unnamed;

/** What the crash-report server would be told about the app (the server stand-in sends nothing). */
public class AppRequest {
    public AppRequest(String appId, String appIdentifier, String installId, String displayVersion, String buildVersion, String instanceIdentifier, String name, int source, String minSdkVersion, String builtSdkVersion) {
    }
}
