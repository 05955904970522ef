/*
 * Resume frame for the owner's i method: it stores the incoming value, sets the top bit of label
 * and calls i with one null and itself.
 */
package app.coroutine2;

import Ll.c_2;
import El.BoxedResult;
import Kl.CoroutineSingletons;

public final class ResultIContinuation extends c_2 {

    public final /* synthetic */ ClippingAnimationListener owner;
    public Object result;
    public int label;

    public ResultIContinuation(ClippingAnimationListener clippingAnimationListener, c_2 continuation) {
        super(continuation);
        this.owner = clippingAnimationListener;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the bit with OR never clears a bit, so a step value already stored in label's
        // low bits stays readable.
        this.label |= Integer.MIN_VALUE;
        Object i = this.owner.i(null, this);
        return i == CoroutineSingletons.COROUTINE_SUSPENDED ? i : new BoxedResult(i);
    }
}
