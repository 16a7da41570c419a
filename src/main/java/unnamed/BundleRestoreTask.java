/*
 * Runnable that defers one call to Dispatcher4.restoreBundle, passing along the service and Bundle
 * captured at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRestoreTask implements Runnable {
    public final Bundle bundle;
    public final Dispatcher4 service;

    public BundleRestoreTask(Dispatcher4 service, Bundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // The bundle is handed over unchanged; no null check happens here.
        Dispatcher4.restoreBundle(this.service, this.bundle);
    }
}
