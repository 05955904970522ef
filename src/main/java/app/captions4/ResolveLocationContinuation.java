/*
 * Suspension frame for CaptionsProcessor2.resolveLocation, holding a deadline in milliseconds and
 * two processor references. On resume it stores the value, sets the sign bit of label and calls
 * resolveLocation again with two null arguments and this frame.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveLocationContinuation extends ContinuationImpl {
    public long deadlineMs;
    public CaptionsProcessor2 primary;
    public final CaptionsProcessor2 repository;
    public Object result;
    public CaptionsProcessor2 secondary;

    public int label;

    public ResolveLocationContinuation(CaptionsProcessor2 captionsProcessor2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = captionsProcessor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveLocation(null, null, this);
    }
}
