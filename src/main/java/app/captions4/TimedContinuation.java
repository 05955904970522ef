/*
 * Suspension frame for CaptionsLoader.transcribeV2 with a timeout field. On resume it stores the
 * value, sets only the sign bit of label and calls transcribeV2 again with a null argument.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object result;
    public long timeoutMs;
    public final CaptionsLoader worker;

    public int label;

    public TimedContinuation(CaptionsLoader captionsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.worker = captionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.transcribeV2(null, this);
    }
}
