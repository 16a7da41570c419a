package unnamed;

/** The form in which event names are reported. */
public final class EventNames {
    private EventNames() {
    }

    /** The name as reported: without surrounding blanks. */
    public static String normalize(String name) {
        return name == null ? null : name.trim();
    }
}
