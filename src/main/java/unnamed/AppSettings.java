package unnamed;

/**
 * The consent modes read by ConsentLevel (2 = granted), and the app's entry in the crash-report
 * settings that AppInitializer acts on.
 */
public class AppSettings {
    public int javaConsentMode;
    public int allConsentMode;
    /** "new" (not yet known to the server), "configured", or another state. */
    public String status;
    public String appId;
    public String reportsUrl;
    public boolean updateRequired;
}
