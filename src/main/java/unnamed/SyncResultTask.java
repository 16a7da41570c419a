/*
 * Reads a setting for the source's identity and stores it in the shared reference. It then
 * notifies a thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {

    public final Dispatcher4 source;

    public final AtomicReference result;

    public SyncResultTask(Dispatcher4 source, AtomicReference result) {

        this.source = source;
        this.result = result;

    }

    @Override
    public final void run() {

        // notify needs this monitor held. A read that throws still notifies, leaving the value
        // unset.
        synchronized (result) {

            try {

                result.set(source.getConfig().readSetting(source.getIdentity().getId(),
                        ReadOptions.OPTION));

            } finally {
                // wake the thread waiting on the result
                result.notify();
            }
        }

    }

}
