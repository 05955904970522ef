package app.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the step a bottom sheet starts when it closes (kind 28: its pending changes are
 * stored by the service). The service is not in this build.
 */
public final class StorageAction extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object target;
    public final Object argument;
    public final int kind;

    public StorageAction(Object target, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    public StorageAction(Object target, Continuation completion, int kind) {
        this(target, null, completion, kind);
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new StorageAction(this.target, this.argument, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((StorageAction) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    /** The step needs the service, which this build does not have: it ends at once. */
    @Override
    public final Object t(Object result) {
        return Unit.INSTANCE;
    }
}
