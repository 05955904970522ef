package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a compiled suspend function (Kotlin's ContinuationImpl): it keeps the
 * function's state between suspensions and re-enters it through invokeSuspend when resumed.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    protected BaseContinuation(Continuation completion) {
        super(completion);
    }
}
