package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import java.security.SecureRandom;
import java.util.Random;

/** Persistent settings in one SharedPreferences file, with the clock and randomness they use. */
public class SettingsStore {
    /** A sample window that held no value. */
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);

    public final Context context;
    public final String fileName;
    private SharedPreferences preferences;
    private final Utils utils = new Utils();
    /** One sampled log record per sample period, kept for the measurement service. */
    public final PrefsRateLimiter storedPair = new PrefsRateLimiter(this, "health_monitor",
            Math.max(1L, MeasurementFlags.monitoringSamplePeriod.get()));
    private final Clock clock = DefaultClock.getInstance();

    public SettingsStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** Settings can be read only once the store has a context. */
    public void checkAccess() {
        if (context == null) {
            throw new IllegalStateException("Settings store has no context");
        }
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public Clock getClock() {
        return clock;
    }

    public Utils getUtils() {
        return utils;
    }

    public static final class Utils {
        private final Random random = new SecureRandom();

        public Random getRandom() {
            return random;
        }
    }
}
