/*
 * Resume frame for the owner's g method: it saves the incoming value, sets the sign bit of label
 * and calls g with two nulls and itself.
 */
package app.coroutine2;

import Ll.c_2;
import El.BoxedResult;
import Kl.CoroutineSingletons;

public final class ResultGContinuation extends c_2 {

    public final /* synthetic */ ClippingAnimationListener owner;
    public Object result;
    public int label;

    public ResultGContinuation(ClippingAnimationListener clippingAnimationListener, c_2 continuation) {
        super(continuation);
        this.owner = clippingAnimationListener;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The flag sits only in the sign bit, so the lower bits of label keep whatever step value
        // they held before.
        this.label |= Integer.MIN_VALUE;
        Object g = this.owner.g(null, null, this);
        return g == CoroutineSingletons.COROUTINE_SUSPENDED ? g : new BoxedResult(g);
    }
}
