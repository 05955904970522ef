package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the bank-connection SDK's account-picker step (kind 1: the picked accounts go to the
 * service). The bank-connection service is not in this build.
 */
public final class SuspendAccountAction extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object target;
    public final Object argument;
    public final int kind;

    public SuspendAccountAction(Object target, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    public SuspendAccountAction(Object target, Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new SuspendAccountAction(this.target, this.argument, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((SuspendAccountAction) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    /** The step needs the service, which this build does not have: it ends at once. */
    @Override
    public final Object t(Object result) {
        return Unit.INSTANCE;
    }
}
