/*
 * Process-wide singleton holding a set of KeyValuePair observers, created lazily with
 * double-checked locking on the class.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObserverRegistry {
    public final Set<KeyValuePair> observers = new HashSet<KeyValuePair>();
    public static volatile ObserverRegistry instance;

    public static ObserverRegistry getInstance() {
        if (instance == null) {
            synchronized (ObserverRegistry.class) {
                // The second check stops two threads that both passed the first check from each
                // creating an instance.
                if (instance == null)
                    instance = new ObserverRegistry();
            }
        }
        return instance;
    }

    public Set<KeyValuePair> getObservers() {
        synchronized (observers) {
            return Collections.unmodifiableSet(observers);
        }
    }
}
