package on;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.CancellationException;

/**
 * The coroutine builders and helpers of kotlinx.coroutines under their short names. Scopes,
 * contexts and blocks come in as the coroutine library's types; a start mode may also come as
 * another enum of the same constant names. In z and f, bit 1 of mask leaves the context out and
 * bit 2 the start mode.
 */
public final class C_2 {
    private C_2() {
    }

    private static CoroutineContext context(Object context, int mask, int bit) {
        return (mask & bit) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
    }

    private static CoroutineStart start(Object start, int mask, int bit) {
        if ((mask & bit) != 0 || start == null) {
            return CoroutineStart.DEFAULT;
        }
        return start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.valueOf(((Enum<?>) start).name());
    }

    /** launch; the job is given as a u0_2. */
    public static u0_2 z(Object scope, Object context, Object start, Object block, int mask) {
        return new u0_2(BuildersKt.launch((CoroutineScope) scope, context(context, mask, 1), start(start, mask, 2), (Function2) block));
    }

    /** async. */
    public static Deferred f(Object scope, Object context, Object start, Object block, int mask) {
        return BuildersKt.async((CoroutineScope) scope, context(context, mask, 1), start(start, mask, 2), (Function2) block);
    }

    /** withContext. */
    public static Object K(Object context, Object block, Object continuation) {
        return BuildersKt.withContext((CoroutineContext) context, (Function2) block, (Continuation) continuation);
    }

    /** runBlocking, in no particular context. */
    public static Object E(Object block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
        } catch (InterruptedException e) {
            // Passed on unchanged, as Kotlin callers see it.
            throw Jl.Interop.sneakyThrow(e);
        }
    }

    /** coroutineScope. */
    public static Object m(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }

    /** delay. */
    public static Object n(long timeMillis, Object continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }

    /** CoroutineScope of a context. */
    public static CoroutineScope b(Object context) {
        return CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
    }

    /** A new supervisor job. */
    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob((Job) null);
    }

    /** MainScope. */
    public static CoroutineScope d() {
        return CoroutineScopeKt.MainScope();
    }

    /** A new job. */
    public static CompletableJob e() {
        return JobKt.Job((Job) null);
    }

    /** Cancels the scope, with the cause given (null for none). */
    public static void i(Object scope, Object cause) {
        CoroutineScopeKt.cancel((CoroutineScope) scope, (CancellationException) cause);
    }

    /** Cancels the job's children. */
    public static void l(Object job) {
        JobKt.cancelChildren((Job) job, (CancellationException) null);
    }

    /** The job of a context. */
    public static u0_2 t(Object context) {
        return new u0_2(JobKt.getJob((CoroutineContext) context));
    }

    /** Hands an uncaught error to the context's exception handler. */
    public static void v(Object context, Object error) {
        CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) context, (Throwable) error);
    }
}
