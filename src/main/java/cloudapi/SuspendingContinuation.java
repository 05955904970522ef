/*
 * A continuation frame for CaptionsSource.load: t stores the resumed value in result, sets the
 * sign bit of label, and calls load again with itself. COROUTINE_SUSPENDED is passed straight
 * through, and any other result is wrapped in a BoxedResult.
 */
package cloudapi;

import El.BoxedResult;

public final class SuspendingContinuation extends Ll.c_2 {
    public final CaptionsSource source;
    public int label;
    public Object result;

    public SuspendingContinuation(CaptionsSource captionsSource, Ll.c_2 continuation) {
        super(continuation);
        this.source = captionsSource;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object captionsFromCache = this.source.load(this);
        return captionsFromCache == Kl.CoroutineSingletons.COROUTINE_SUSPENDED ? captionsFromCache : new BoxedResult(captionsFromCache);
    }
}
