/*
 * Starts coroutines through kotlinx.coroutines' launch, either with every argument given or with
 * defaults filled in from a bit mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launches coroutines through kotlinx.coroutines.
 */
public final class CoroutineBuildersCommon {

    /**
     * Passes all four arguments straight on; the returned Job controls the launched coroutine.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Bit 1 of mask leaves the context at its default (empty), bit 2 the start (DEFAULT). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        // Example: mask 3 sets both bits, so the call runs with an empty context and DEFAULT
        // start. Mask 2 keeps the given context and uses DEFAULT start. Mask 0 keeps both
        // arguments as given.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
