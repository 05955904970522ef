/*
 * Forwards coroutine launching and context switching to coroutines.CoroutineUtils and the kotlinx
 * BuildersKt, adding no logic of its own; launch and launchTask make the same call.
 */
package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import coroutines.AnimationJob;
import coroutines.internal.CoroutineScopeHolder;

/** The coroutine builders of kotlinx.coroutines under plain names (see coroutines.CoroutineUtils). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Returns whatever coroutines.CoroutineUtils.launch returns; start and mask pass through
     * unchanged, their meaning set by that method.
     */
    public static AnimationJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return coroutines.CoroutineUtils.launch(scope, context, start, block, mask);
    }

    /** launch */
    public static AnimationJob launchTask(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return coroutines.CoroutineUtils.launch(scope, context, start, block, mask);
    }

    /**
     * Suspends the caller through the continuation and returns the block's result, or the
     * coroutine suspension marker when it suspends.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        return coroutines.CoroutineUtils.createScope(context);
    }
}
