package app.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the payment launcher's step that validates an authentication flow's result (kind
 * 14) and reports the payment's outcome. No payment is taken in this build: it ends at once.
 */
public final class FlowResultLambda extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object target;
    public final Object argument;
    public final int kind;

    public FlowResultLambda(Object target, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new FlowResultLambda(this.target, this.argument, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((FlowResultLambda) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        return Unit.INSTANCE;
    }
}
