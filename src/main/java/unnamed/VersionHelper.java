package unnamed;

/** The version of the crash-report client sent with its requests. */
public final class VersionHelper {
    public static final String VERSION = "18.3.7";

    private VersionHelper() {
    }

    public static String getVersion() {
        return VERSION;
    }
}
