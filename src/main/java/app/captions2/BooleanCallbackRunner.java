/*
 * Wraps a one-argument dispatching callback as a no-argument function that passes a fixed Boolean,
 * chosen by kind, and then returns Unit.
 */
package app.captions2;

import app.dispatch2.DispatchingLambda;
import functions.Function0;
import kotlin.Unit;

public final class BooleanCallbackRunner implements Function0 {
    public final DispatchingLambda callback;
    public final int kind;

    public BooleanCallbackRunner(DispatchingLambda dispatchingLambda, int i) {
        this.kind = i;
        this.callback = dispatchingLambda;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kind 0 sends false; every other kind, negative values included, sends true.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
