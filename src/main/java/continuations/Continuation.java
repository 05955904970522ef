package continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of one suspended call, whose subclasses give invokeSuspend (Kotlin's ContinuationImpl). */
public abstract class Continuation extends ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
