/*
 * Suspension frame for CaptionsLoader.uploadV2 with fields for an API handle and an input. On
 * resume it stores the value, sets label's sign bit and re-enters uploadV2 with three null
 * arguments.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public CaptionsApiV2 api;
    public Object input;
    public Object result;
    public final CaptionsLoader worker;

    public int label;

    public FetchContinuation(CaptionsLoader captionsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.worker = captionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.uploadV2(null, null, null, this);
    }
}
