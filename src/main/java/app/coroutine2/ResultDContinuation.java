/*
 * Resume frame for the owner's d method: it keeps the incoming value, marks label and re-enters d
 * with four nulls, false, and this frame last.
 */
package app.coroutine2;

import Ll.c_2;
import El.BoxedResult;
import Kl.CoroutineSingletons;

public final class ResultDContinuation extends c_2 {

    public final /* synthetic */ ClippingAnimationListener owner;
    public Object result;
    public int label;

    public ResultDContinuation(ClippingAnimationListener clippingAnimationListener, c_2 continuation) {
        super(continuation);
        this.owner = clippingAnimationListener;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object d = this.owner.d(null, null, null, null, false, this);
        // The suspension marker is returned as is, and any finished value is boxed in a
        // BoxedResult before returning.
        return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : new BoxedResult(d);
    }
}
