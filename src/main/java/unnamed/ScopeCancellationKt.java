/*
 * Forwards cancellation of a coroutine context to ContextCancellationKt without changing any
 * argument.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class ScopeCancellationKt {
    public static final void cancel(CoroutineContext coroutineContext, CancellationException cancellationException) {
        ContextCancellationKt.cancel(coroutineContext, cancellationException);
    }

    /**
     * The int and Object arguments are passed through untouched, so the callee decides their
     * meaning.
     */
    public static void cancel$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object obj) {
        ContextCancellationKt.cancel$default(coroutineContext, cancellationException, i, obj);
    }
}
