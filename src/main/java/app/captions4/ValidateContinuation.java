/*
 * Suspension frame for CaptionsLoader.uploadV1. On resume it stores the value, sets the sign bit
 * of label and calls uploadV1 again with three null arguments.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final CaptionsLoader worker;

    public ValidateContinuation(CaptionsLoader captionsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.worker = captionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.uploadV1(null, null, null, this);
    }
}
