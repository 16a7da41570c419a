/*
 * Gives the wall clock and the time since boot from one shared instance.
 */
package unnamed;

import android.os.SystemClock;

/** The device's wall clock and time since boot. */
public final class DefaultClock implements Clock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        // Counts from boot, including deep sleep, and is not moved by changes to the wall clock.
        return SystemClock.elapsedRealtime();
    }
}
