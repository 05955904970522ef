package suspend;

import kotlin.coroutines.Continuation;

/**
 * Ll.SuspendLambda for the coroutine bodies that build their fresh copy in
 * create(completion, value): n hands on to it.
 */
public abstract class SuspendLambda extends Ll.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return create(completion, value);
    }
}
