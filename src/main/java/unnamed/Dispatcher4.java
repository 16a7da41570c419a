/*
 * Keeps dispatch state for one app id: a saved Bundle merged into items' parameters, the current
 * item and position, an enabled flag that may be unset, and a list of sent items. The static
 * dispatch path checks the flag, records the item and, on request, tells the registered listeners;
 * startSession also makes the item current. The nested Store, Config and Settings hold key-value
 * maps or the app id for callers to read. Sender completes a caller's AtomicReference with null.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Dispatches items and bundles for one app id: keeps the saved bundle, the current item and
 * position, the enabled flag, the settings read back by the result tasks, and the listeners.
 */
public class Dispatcher4 {
    public final String appId;
    public final Handler handler;
    public final Engine engine = new Engine();
    private final Config config = new Config();
    private final Store store = new Store();
    private final Settings settings;
    private final Logger logger = new Logger();
    private final List<EventListener2> listeners = new ArrayList<>();
    /**
     * Starts empty, so prepare and restoreBundle work before any bundle has been dispatched.
     */
    public Bundle savedBundle = new Bundle();
    public MediaItem currentItem;
    public long position;
    /**
     * Null means never set; only an explicit false blocks dispatch, and a forced send goes through
     * even then.
     */
    public Boolean enabled;
    /**
     * Appended under its own monitor in dispatch, so concurrent sends do not lose entries.
     */
    public final List<MediaItem> sent = new ArrayList<>();

    public interface Handler {
        void handle();
    }

    public Dispatcher4(String appId, Handler handler) {
        this.appId = appId;
        this.handler = handler;
        this.settings = new Settings(appId);
    }

    public static void dispatchBundle(Dispatcher4 d, Bundle bundle) {
        // Stores a copy, so later changes to the caller's bundle do not reach savedBundle; null
        // resets it to an empty bundle.
        d.savedBundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /** Puts the restored bundle's values over the saved ones. */
    public static void restoreBundle(Dispatcher4 d, Bundle bundle) {
        if (bundle != null) {
            // A key in both bundles keeps the restored value; keys found only in the saved bundle
            // survive.
            d.savedBundle.putAll(bundle);
        }
    }

    /** Sends an item when enabled; the retry count and timestamp travel in its parameters. */
    public static void dispatch(Dispatcher4 d, MediaItem item, int retryCount, long timestamp, boolean forced, boolean notify) {
        // Example: enabled null or true sends; enabled false with forced false returns before
        // recording or notifying anyone.
        if (d.enabled != null && !d.enabled && !forced) {
            return;
        }
        synchronized (d.sent) {
            d.sent.add(item);
        }
        if (notify) {
            // Each listener gets the item's name and params, this app id and the caller's
            // timestamp, in the order the listeners were added.
            for (EventListener2 l : d.listeners) {
                l.onEvent(item.name, d.appId, item.params, timestamp);
            }
        }
    }

    public static void startSession(Dispatcher4 d, MediaItem item, int flags, long timestamp, boolean forced, boolean notify) {
        d.currentItem = item;
        dispatch(d, item, flags, timestamp, forced, notify);
    }

    public static void setFlag(Dispatcher4 d, Boolean enabled, boolean persist) {
        d.enabled = enabled;
        if (persist) {
            // Stored under the key "enabled" in Config, where readSetting can return it; a null
            // flag is stored as null.
            d.config.values.put("enabled", enabled);
        }
    }

    public void process(EventListener2 listener) {
        // Null and duplicate listeners are ignored, so a listener is told at most once per
        // dispatch.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void prepare(MediaItem item) {
        if (item != null && item.params != null) {
            // Saved values overwrite item params that have the same key; items without params are
            // left as they are.
            item.params.putAll(savedBundle);
        }
    }

    public void selectItem(MediaItem item) {
        currentItem = item;
    }

    public void seekTo(long position, boolean notify) {
        this.position = position;
    }

    /**
     * The three store getters return the same Store instance, and the three settings getters
     * return the same Settings.
     */
    public Store getDataStore() {
        return store;
    }

    public Store getStore() {
        return store;
    }

    public Store getService() {
        return store;
    }

    public Settings getSettings() {
        return settings;
    }

    public Settings getSession() {
        return settings;
    }

    public Settings getIdentity() {
        return settings;
    }

    public Config getConfig() {
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Values stored per app id. */
    public static final class Store {
        /**
         * An absent key reads as null.
         */
        public final Map<String, Object> values = new HashMap<>();

        public synchronized Object readValue(String key) {
            return values.get(key);
        }

        public Object read(String key, ReadOptions options) {
            return readValue(key);
        }

        public Object fetch(String key, FetchOption option) {
            return readValue(key);
        }
    }

    /** The app id under its several names. */
    public static final class Settings {
        private final String id;

        Settings(String id) {
            this.id = id;
        }

        public String getIdentifier() {
            return id;
        }

        public String getKey() {
            return id;
        }

        public String getId() {
            return id;
        }
    }

    public static final class Config {
        public final Map<String, Object> values = new HashMap<>();
        public final SessionManager sessionManager = new SessionManager();

        public synchronized Object readSetting(String key, ReadOptions options) {
            return values.get(key);
        }
    }

    public static final class SessionManager {
        public long minimumDuration;

        public void setMinimumDuration(long millis) {
            minimumDuration = millis;
        }
    }

    /** Sends requests; the last response is handed back through the caller's reference. */
    public static final class Engine {
        private final Sender sender = new Sender();

        public Sender getSender() {
            return sender;
        }
    }

    public static final class Sender {
        /**
         * Sets the reference to null and wakes one thread waiting on it. The synchronized block is
         * needed because notify must hold the reference's monitor, and finally makes sure the
         * notify happens.
         */
        public void sendRequest(AtomicReference<Object> result, String name, String token, String path, boolean flag) {
            synchronized (result) {
                try {
                    result.set(null);
                } finally {
                    result.notify();
                }
            }
        }
    }

    public static final class Logger {
        private final LevelLog info = new LevelLog(android.util.Log.INFO);

        public LevelLog getInfo() {
            return info;
        }
    }

    public static final class LevelLog {
        private final int level;

        LevelLog(int level) {
            this.level = level;
        }

        public void log(String message, Object value) {
            // Logs at the level fixed at construction, with tag Dispatcher, as message, colon,
            // value; a null value prints as null.
            android.util.Log.println(level, "Dispatcher", message + ": " + value);
        }
    }
}
