package unnamed;

/**
 * The settings manager of a document part, one shared instance reached through Holder.
 */
public class SettingsManager {
    public static final class Holder {
        private static final SettingsManager INSTANCE = new SettingsManager();

        public static SettingsManager getInstance() {
            return INSTANCE;
        }
    }
}
