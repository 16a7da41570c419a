package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a value read through the dispatcher in the shared reference and wakes a thread waiting on it.
 */
public final class ResultWaitTask implements Runnable
{
    public final Dispatcher4 source;
    public final AtomicReference result;

    public ResultWaitTask(Dispatcher4 dispatcher, AtomicReference reference)
    {
        source = dispatcher;
        result = reference;
    }

    @Override
    public final void run()
    {
        // notify needs this monitor, so a waiter must wait on the same reference object.
        synchronized (this.result)
        {
            try
            {
                result.set(source.getDataStore().readValue(source.getSettings().getIdentifier()));
            }
            finally
            {
                // In finally, so a waiter still wakes when reading throws. It then finds the
                // reference unchanged.
                result.notify();
            }
        }
    }
}
