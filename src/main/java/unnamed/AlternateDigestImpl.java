package unnamed;

import android.os.SystemClock;

/** The uptime clock: milliseconds since boot, sleep included. */
public class AlternateDigestImpl implements Digest {
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
