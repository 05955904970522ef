package app.lambdas;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.garnerex.GarneRexViewModel2;
import app.media2.ConnectionState;

/**
 * Suspending (value) blocks picked by kind. Kind 21: the music browser follows the connection
 * state; while the device is offline it is not on its first (playable) page, so taps on tracks
 * show the no-connection state instead of playing.
 */
public final class IndexedSuspendLambda extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object owner;
    public final int kind;
    public Object value;

    public IndexedSuspendLambda(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        IndexedSuspendLambda lambda = new IndexedSuspendLambda(this.owner, completion, this.kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object l(Object value, Object completion) {
        return ((IndexedSuspendLambda) n((Jl.InteropContinuation) completion, value)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        ResultKt.throwOnFailure(result);
        GarneRexViewModel2 viewModel = (GarneRexViewModel2) this.owner;
        viewModel.isFirstPage = this.value != ConnectionState.DISCONNECTED;
        return Unit.INSTANCE;
    }
}
