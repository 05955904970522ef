package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The coroutine waiting on a future: resumed with its result (a value or a failure result) or
 * cancelled with the cause.
 */
public final class ResumableCall {
    private final CancellableContinuation<Object> continuation;

    public ResumableCall(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void resumeWith(Object result) {
        ((Continuation<Object>) continuation).resumeWith(result);
    }

    public void cancel(Throwable cause) {
        continuation.cancel(cause);
    }
}
