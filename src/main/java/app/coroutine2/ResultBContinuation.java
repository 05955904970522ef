/*
 * Resume frame for the owner's b method: it saves the incoming value, sets the sign bit of label
 * and calls b again, passing itself as the last argument.
 */
package app.coroutine2;

import Ll.c_2;
import El.BoxedResult;
import Kl.CoroutineSingletons;

public final class ResultBContinuation extends c_2 {

    public final /* synthetic */ ClippingAnimationListener owner;
    public Object result;
    public int label;

    public ResultBContinuation(ClippingAnimationListener clippingAnimationListener, c_2 continuation) {
        super(continuation);
        this.owner = clippingAnimationListener;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object b = this.owner.b(null, null, null, this);
        // The COROUTINE_SUSPENDED marker is passed through unchanged, and any other value is
        // wrapped in a BoxedResult.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : new BoxedResult(b);
    }
}
