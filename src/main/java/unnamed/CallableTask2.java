/*
 * Runs a Callable and hands the outcome to a CompletionSource: the returned value goes through
 * set, and a thrown Exception goes through setException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask2 implements Runnable {
    public final CompletionSource future;
    public final Callable callable;

    public CallableTask2(CompletionSource future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.future.set(this.callable.call());
        } catch (Exception ex) {
            this.future.setException(ex);
        }

    }
}
