/*
 * Holds one process-wide on/off switch in a public static field, read through isEnabled.
 */
package unnamed;

public class FeatureFlags2 {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
