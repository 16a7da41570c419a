/*
 * Packs a dispatcher and a Bundle into a Runnable, so the static dispatchBundle call can be handed
 * off and run later on whatever thread executes it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDispatch implements Runnable {
    public final Dispatcher4 target;
    public final Bundle bundle;

    public BundleDispatch(Dispatcher4 dispatcher, Bundle bundle) {
        this.target = dispatcher;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        Dispatcher4.dispatchBundle(this.target, this.bundle);
    }
}
