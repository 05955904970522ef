package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;

/**
 * The block export.ExportInteractor.map starts (kind 9): it completes with the result list handed
 * to map for the given options. Nothing awaits that Deferred in the tree, so the block does no
 * more than give the list back.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object options;
    private final Object owner;
    private final Object result;
    private final int kind;

    public SuspendBlock(Object options, Object owner, Object result, Continuation completion, int kind) {
        super(2, completion);
        this.options = options;
        this.owner = owner;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new SuspendBlock(options, owner, result, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
        return result;
    }
}
