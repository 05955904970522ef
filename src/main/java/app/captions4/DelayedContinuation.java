/*
 * Suspension frame for CaptionsLoader.transcribeV1. On resume it stores the value, sets only the
 * sign bit of label, and calls transcribeV1 again with a null argument and this frame.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public long delayMs;
    public Object result;
    public final CaptionsLoader worker;

    public int label;

    public DelayedContinuation(CaptionsLoader captionsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.worker = captionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.transcribeV1(null, this);
    }
}
