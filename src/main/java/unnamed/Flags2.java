package unnamed;

/** Read-only measurement feature flags. */
public interface Flags2 {
    boolean isEnabled();

    boolean isFlagSet();
}
