package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine helpers (the kotlinx.coroutines builders under a plain name). In launch, bit 1 of the
 * mask leaves the context out (empty) and bit 2 the start mode (default).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** Cancels the scope's job (a null scope is left alone). */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, cause);
        }
    }

    /** Cancels the job of the context. */
    public static void cancel(CoroutineContext context) {
        JobKt.cancel(context, (CancellationException) null);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Throws the cancellation when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** A scope for the context (with a new job when the context has none). */
    public static CoroutineScope scope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Same as scope. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return scope(context);
    }

    /** Same as scope. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return scope(context);
    }

    /** The delay support of the context's dispatcher (the default one when it has none). */
    public static Delay delayOf(CoroutineContext context) {
        return DelayKt.getDelay(context);
    }

    /** A new job with no parent. */
    public static Job newJob() {
        return JobKt.Job((Job) null);
    }
}
