package Ll;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under its own name: the Kotlin runtime's, whose invokeSuspend callers write. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
