/*
 * Resume frame for the owner's o method: it saves the resumed value, marks label and calls o again
 * with two nulls and this frame.
 */
package app.coroutine2;

import Ll.c_2;
import El.BoxedResult;
import Kl.CoroutineSingletons;

public final class ResultOContinuation extends c_2 {

    public final /* synthetic */ ClippingAnimationListener owner;
    public Object result;
    public int label;

    public ResultOContinuation(ClippingAnimationListener clippingAnimationListener, c_2 continuation) {
        super(continuation);
        this.owner = clippingAnimationListener;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The flag occupies only the sign bit, so any step number in the remaining bits of label
        // is kept.
        this.label |= Integer.MIN_VALUE;
        Object o = this.owner.o(null, null, this);
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : new BoxedResult(o);
    }
}
