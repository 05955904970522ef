/*
 * Resume frame for the owner's n method: it keeps the incoming value, sets the top bit of label
 * and calls n with four nulls and itself.
 */
package app.coroutine2;

import Ll.c_2;
import El.BoxedResult;
import Kl.CoroutineSingletons;

public final class ResultNContinuation extends c_2 {

    public final /* synthetic */ ClippingAnimationListener owner;
    public Object result;
    public int label;

    public ResultNContinuation(ClippingAnimationListener clippingAnimationListener, c_2 continuation) {
        super(continuation);
        this.owner = clippingAnimationListener;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object n = this.owner.n(null, null, null, null, this);
        // If n suspends, the marker goes back as is; otherwise its value is boxed so it is never
        // confused with the marker.
        return n == CoroutineSingletons.COROUTINE_SUSPENDED ? n : new BoxedResult(n);
    }
}
