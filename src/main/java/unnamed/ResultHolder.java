package unnamed;

import android.os.Bundle;

/**
 * Receives one bundle from the measurement service and lets a caller wait for it; the value
 * travels under the key "r".
 */
public final class ResultHolder extends BundleReceiverStub {
    private final Object lock = new Object();
    private Bundle result;
    private boolean received;

    @Override
    public final void receiveBundle(Bundle bundle) {
        synchronized (lock) {
            result = bundle;
            received = true;
            lock.notifyAll();
        }
    }

    /** Waits up to timeoutMillis for the bundle; null when none came in time. */
    public final Bundle getBundle(long timeoutMillis) {
        synchronized (lock) {
            long end = System.currentTimeMillis() + timeoutMillis;
            long left = timeoutMillis;
            while (!received && left > 0) {
                try {
                    lock.wait(left);
                } catch (InterruptedException e) {
                    return null;
                }
                left = end - System.currentTimeMillis();
            }
            return result;
        }
    }

    public final String getString(long timeoutMillis) {
        return unwrap(getBundle(timeoutMillis), String.class);
    }

    /** The bundle's "r" value when it is of the given type, else null. */
    public static <T> T unwrap(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
