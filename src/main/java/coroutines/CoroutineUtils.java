package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import coroutines.internal.CoroutineScopeHolder;

/**
 * The coroutine builders of kotlinx.coroutines under plain names. In launch and async, bit 1 of
 * mask leaves the context out (empty) and bit 2 the start mode (default); a start mode may also
 * come as another enum of the same constant names.
 */
public final class CoroutineUtils {
    /** The state of a job that waits for its children before it completes. */
    public static final Object COMPLETING_WAITING_CHILDREN = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_WAITING_CHILDREN";
        }
    };

    private CoroutineUtils() {
    }

    private static CoroutineContext context(CoroutineContext context, int mask) {
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    private static CoroutineStart start(Object start, int mask) {
        if ((mask & 2) != 0 || start == null) {
            return CoroutineStart.DEFAULT;
        }
        return start instanceof CoroutineStart ? (CoroutineStart) start : CoroutineStart.valueOf(((Enum<?>) start).name());
    }

    public static AnimationJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return new AnimationJob(BuildersKt.launch(scope, context(context, mask), start(start, mask), block));
    }

    /** launch */
    public static AnimationJob launchTask(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return BuildersKt.async(scope, context(context, mask), start(start, mask), block);
    }

    /** async */
    public static Deferred startAsync(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return async(scope, context, start, block, mask);
    }

    /** A scope for the context, with a new job when the context has none. */
    public static CoroutineScopeHolder createScope(CoroutineContext context) {
        return new CoroutineScopeHolder(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** createScope */
    public static CoroutineScopeHolder scopeOf(CoroutineContext context) {
        return createScope(context);
    }

    /** createScope */
    public static CoroutineScopeHolder scope(CoroutineContext context) {
        return createScope(context);
    }

    /** Job() */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** SupervisorJob() */
    public static CompletableJob createJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** SupervisorJob() */
    public static CompletableJob getContextProvider() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** SupervisorJob() */
    public static CompletableJob createBaseContext() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void cancelChildren(CoroutineContext context) {
        JobKt.cancelChildren(context, (CancellationException) null);
    }

    public static void cancelScope(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** The plain value of a final job state. */
    public static Object unboxState(Object state) {
        return state;
    }
}
