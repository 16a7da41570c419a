package unnamed;

/**
 * Settings of a document part, made through Companion.create.
 */
public class SettingsFactory {
    public static final class Companion {
        public static SettingsFactory create() {
            return new SettingsFactory();
        }
    }
}
