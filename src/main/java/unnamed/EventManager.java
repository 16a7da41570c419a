/*
 * Collects what the measurement service hands over, keeping app configs keyed by app id and lists
 * of logged events per app id. The four static getters all return the same single Worker. The
 * Worker must be marked ready with prepare before checkReady passes. Its Store keeps events in
 * insertion order per app, and lookup and query return fresh lists.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the measurement service's calls on its worker: app configs per app id, and events
 * logged per app id.
 */
public class EventManager {
    private final Worker worker = new Worker();

    public static Worker getService(EventManager manager) {
        return manager.worker;
    }

    public static Worker getProcessor(EventManager manager) {
        return manager.worker;
    }

    public static Worker getWorker(EventManager manager) {
        return manager.worker;
    }

    public static Worker getManager(EventManager manager) {
        return manager.worker;
    }

    /** The event as it will be logged for the app: unchanged. */
    public zzar resolveEvent(zzar event, zzn app) {
        return event;
    }

    public static final class Worker {
        private final Store store = new Store();
        private boolean ready;

        public void prepare() {
            ready = true;
        }

        /**
         * Throws until prepare has been called once; nothing here resets ready to false.
         */
        public void checkReady() {
            if (!ready) {
                throw new IllegalStateException("Worker not prepared");
            }
        }

        /**
         * Drops every stored config but leaves the logged events in place.
         */
        public void refresh() {
            store.configs.clear();
        }

        public void updateConfig(zzn app) {
            // A later config for the same app id replaces the earlier one.
            store.configs.put(app.appId, app);
        }

        public void handle(zzn app) {
            updateConfig(app);
        }

        /**
         * Keyed by the given id, whereas logEvent takes the id from the app config.
         */
        public void dispatchEvent(zzar event, String appId) {
            store.add(appId, event);
        }

        public void logEvent(zzar event, zzn app) {
            store.add(app.appId, event);
        }

        public Store getStore() {
            return store;
        }
    }

    public static final class Store {
        final Map<String, zzn> configs = new HashMap<>();
        final Map<String, List<zzar>> events = new HashMap<>();

        synchronized void add(String appId, zzar event) {
            // The first event for an app id creates its list, and later events append to it.
            events.computeIfAbsent(appId, k -> new ArrayList<>()).add(event);
        }

        /** The events logged for the app. */
        public synchronized List<zzar> lookup(String appId) {
            List<zzar> list = events.get(appId);
            // Returns a copy, or a new empty list for an unknown app, so callers never change the
            // stored list.
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }

        /** The app's events with the given name and origin. */
        public synchronized List<zzar> query(String appId, String name, String origin) {
            // A null name or origin matches any event. For example, query(id, "purchase", null)
            // keeps every purchase event of that app, whatever its origin.
            List<zzar> out = new ArrayList<>();
            // Calls lookup under the same lock; Java monitors are reentrant, so this does not
            // block.
            for (zzar e : lookup(appId)) {
                if ((name == null || name.equals(e.name)) && (origin == null || origin.equals(e.origin))) {
                    out.add(e);
                }
            }
            return out;
        }
    }
}
