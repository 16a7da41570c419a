/*
 * Bundles the Android context, the two Digest values named as wall and monotonic clocks, and a
 * name into final fields; the private constructor leaves create as the only way in, and nothing is
 * checked, so nulls are kept.
 */
package unnamed;

import android.content.Context;

/** What a named transport runs with: the context, two clocks and its name. */
public final class TransportEnvironment {
    public final Context context;
    public final Digest wallClock;
    public final Digest monotonicClock;
    public final String name;

    private TransportEnvironment(Context context, Digest wallClock, Digest monotonicClock, String name) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.name = name;
    }

    public static TransportEnvironment create(Context context, Digest wallClock, Digest monotonicClock, String name) {
        return new TransportEnvironment(context, wallClock, monotonicClock, name);
    }
}
