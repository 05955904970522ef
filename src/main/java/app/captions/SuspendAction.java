/*
 * A two-state coroutine body. On the first resume it picks a flow by kind and starts collecting
 * it. A later resume, after collect has suspended, only rethrows a failure and finishes. create
 * builds a fresh instance for each launch, so label always starts at 0, and invoke builds one and
 * runs it at once.
 */
package app.captions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The captions view model's collectors, picked by kind: 0 follows the processing progress, 1 the
 * caption statuses and 2 the network connection state; each value goes to a {@link CaptionsHandler}
 * of the same kind until the view model's scope ends.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptionsViewModel viewModel;
    public final int kind;
    /**
     * The resume point: 0 before collecting and 1 once collect has started. Any other value means
     * invokeSuspend ran without invoke.
     */
    public int label;

    public SuspendAction(CaptionsViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the view model and kind carry over to the new
        // instance.
        return new SuspendAction(viewModel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                Flow flow;
                switch (kind) {
                    case 0:
                        flow = viewModel.sessionState.getProgress();
                        break;
                    case 1:
                        flow = viewModel.sessionState.getCaptions();
                        break;
                    // Every kind other than 0 and 1 collects the connection state, not only kind
                    // 2.
                    default:
                        flow = viewModel.positionTracker.connectionState;
                        break;
                }
                // Set before collect, so that if collect suspends, the resume lands in case 1.
                label = 1;
                // While collect waits, it returns the suspended marker, which is handed back so
                // that the caller suspends. Any other return means collect finished without
                // suspending.
                if (flow.collect(new CaptionsHandler(viewModel, kind), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Reached when collect ends. A failure it ended with is rethrown here.
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
