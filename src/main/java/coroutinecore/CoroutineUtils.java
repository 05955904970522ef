package coroutinecore;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;

/** Coroutine helpers: running a block to its end on the calling thread, and a state as a result. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Runs the suspending block and blocks the calling thread until it has finished. */
    public static Object runAndWait(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** A completion state as the result a continuation resumes with: a failure carries its cause. */
    public static Object toResult(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
