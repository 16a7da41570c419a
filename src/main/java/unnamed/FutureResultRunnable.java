/*
 * Fetches the value for the dispatcher's settings key from its service with the primary option and
 * stores it in a shared AtomicReference, then notifies one thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FutureResultRunnable implements Runnable {
    public final Dispatcher4 owner;
    public final AtomicReference resultHolder;

    public FutureResultRunnable(Dispatcher4 dispatcher,
                                AtomicReference reference) {
        owner = dispatcher;
        resultHolder = reference;
    }

    @Override
    public final void run() {
        // notify needs this lock, and a waiter synchronizing on resultHolder sees the stored
        // value; notify is in finally so a throwing fetch still wakes the waiter, leaving the
        // reference unchanged.
        synchronized (resultHolder) {
            try {
                resultHolder.set(owner.getService()
                        .fetch(owner.getSettings().getKey(),
                                FetchOption.PRIMARY));
            } finally {
                // Wake the thread waiting for the result
                resultHolder.notify();
            }
        }
    }
}
