package lambdas;

import kotlin.coroutines.Continuation;

/**
 * A suspending lambda of the coroutine runtime; a lambda may make its new instance either as
 * create(value, completion) or as n(completion, value).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    /** create, with the arguments the other way round. */
    public Continuation n(Continuation completion, Object value) {
        return super.create(value, completion);
    }
}
