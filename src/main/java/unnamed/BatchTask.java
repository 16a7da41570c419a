/*
 * Runnable that carries one media request, with its retry count, timestamp and notify flag, to a
 * Dispatcher4. Running it first prepares the request on the dispatcher and then dispatches it.
 */
package unnamed;

public final class BatchTask implements Runnable {
    public final MediaItem request;

    public final int retryCount;

    public final long timestamp;

    public final boolean notifyFlag;

    public final Dispatcher4 owner;

    public BatchTask(Dispatcher4 dispatcher,
                     MediaItem mediaitem,
                     int i,
                     long l,
                     boolean notify) {
        owner = dispatcher;
        request = mediaitem;
        retryCount = i;
        timestamp = l;
        notifyFlag = notify;
    }

    @Override
    public final void run() {
        owner.prepare(request);
        // The fifth argument is fixed at false for tasks run this way.
        Dispatcher4.dispatch(owner, request, retryCount, timestamp, false, notifyFlag);
    }
}
