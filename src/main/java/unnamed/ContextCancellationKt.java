package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Cancels the job of a coroutine context through kotlinx.coroutines.
 */
public final class ContextCancellationKt {

    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** Bit 1 of mask leaves the cause at its default (none). */
    public static void cancel$default(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        JobKt.cancel(context, cause);
    }
}
