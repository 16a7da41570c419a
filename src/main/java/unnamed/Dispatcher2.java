/*
 * Holds a listener and a private lock, both reached through static accessors; clear sets the
 * listener to null while holding that lock, so code that reads it under the same lock gets null
 * afterwards.
 */
package unnamed;

/** Passes a finished task's result to one listener, under a lock. */
public class Dispatcher2 {
    public interface Listener {
        void onResult(Object result);
    }

    private final Object lock = new Object();
    private Listener listener;

    public Dispatcher2(Listener listener) {
        this.listener = listener;
    }

    public static Object getLock(Dispatcher2 dispatcher) {
        return dispatcher.lock;
    }

    public static Listener getListener(Dispatcher2 dispatcher) {
        return dispatcher.listener;
    }

    public void clear() {
        synchronized (lock) {
            listener = null;
        }
    }
}
