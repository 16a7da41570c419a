package unnamed;

/** What the crash-report server is told about the app when it is created or updated there. */
public class AppRequest {
    public final String appId;
    public final String appIdentifier;
    public final String installId;
    public final String displayVersion;
    public final String buildVersion;
    public final String instanceIdentifier;
    public final String name;
    public final int source;
    public final String minSdkVersion;
    public final String builtSdkVersion;

    public AppRequest(String appId, String appIdentifier, String installId, String displayVersion, String buildVersion, String instanceIdentifier, String name, int source, String minSdkVersion, String builtSdkVersion) {
        this.appId = appId;
        this.appIdentifier = appIdentifier;
        this.installId = installId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.instanceIdentifier = instanceIdentifier;
        this.name = name;
        this.source = source;
        this.minSdkVersion = minSdkVersion;
        this.builtSdkVersion = builtSdkVersion;
    }
}
