/*
 * Suspension frame for CaptionsProcessor2.fetchCaptions with a second processor reference. On
 * resume it stores the value, sets label's sign bit and re-enters fetchCaptions with a null
 * argument and this frame.
 */
package app.captions4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final CaptionsProcessor2 repository;
    public Object result;
    public CaptionsProcessor2 retryRepository;

    public int label;

    public RetryContinuation(CaptionsProcessor2 captionsProcessor2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = captionsProcessor2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCaptions(null, this);
    }
}
