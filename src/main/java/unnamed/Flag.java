package unnamed;

/**
 * A named configuration flag with a default. No flag service is reachable here, so a flag holds
 * its default unless a value was set for its name with {@link #override}.
 */
public final class Flag<T> {
    private static final java.util.Map<String, Object> OVERRIDES = new java.util.concurrent.ConcurrentHashMap<>();

    public final android.net.Uri source;
    public final String name;
    public final T defaultValue;

    Flag(android.net.Uri source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static void override(String name, Object value) {
        OVERRIDES.put(name, value);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = OVERRIDES.get(name);
        return value != null ? (T) value : defaultValue;
    }

    public T getValue() {
        return get();
    }
}
