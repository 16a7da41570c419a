/*
 * Static entry points that launch a coroutine, forwarding every argument unchanged to
 * CoroutineBuildersCommon and returning its Job.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt {
    // i is the bit mask of parameters left at their default values.
    public static Job launch$default(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int i, Object obj) {
        // Forwarding the mask lets the delegate fill in defaults for the flagged parameters; obj
        // is passed through unchanged.
        return CoroutineBuildersCommon.launch$default(coroutineScope, coroutineContext, coroutineStart, function2, i, obj);
    }

    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Here context, start and block are all given, so no default mask is involved.
        return CoroutineBuildersCommon.launch(coroutineScope, context, start, block);
    }
}
