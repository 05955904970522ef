package captions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;

/**
 * The block app.export.ExportInteractor.map starts (kind 10) for the request parameters. Nothing
 * awaits that Deferred in the tree, so the block completes with the request it was given.
 */
public final class DragDropDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object request;
    private final int kind;

    public DragDropDialog(Object request, Continuation completion, int kind) {
        super(2, completion);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DragDropDialog) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new DragDropDialog(request, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
        return request;
    }
}
