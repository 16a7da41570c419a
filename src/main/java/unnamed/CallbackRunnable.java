/*
 * Runnable that, when run, calls handle on its dispatcher's handler.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final Dispatcher4 owner;

    public CallbackRunnable(Dispatcher4 dispatcher) {
        owner = dispatcher;
    }

    @Override
    public final void run() {
        owner.handler.handle();
    }
}
