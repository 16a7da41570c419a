package unnamed;

import android.os.SystemClock;

/** The monotonic clock: milliseconds since boot, sleep included. */
public class AlternateDigestImpl implements Digest {
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
