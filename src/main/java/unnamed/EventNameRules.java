package unnamed;

/** Which event names may be passed on: not empty, and not under a reserved prefix. */
public final class EventNameRules {
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private EventNameRules() {
    }

    public static boolean isAllowed(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}
