/*
 * Holds a context and two Digest clocks, and each createTransport call hands them unchanged,
 * together with the given logging name, to TransportEnvironment.create.
 */
package unnamed;

import android.content.Context;

public class TransportFactory2 {
    public final Context context;
    public final Digest wallClock;
    public final Digest monotonicClock;

    public TransportFactory2(Context context,
                             Digest wallClock, Digest monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    public TransportEnvironment createTransport(String loggingName) {
        return TransportEnvironment.create(context, wallClock, monotonicClock, loggingName);
    }
}
