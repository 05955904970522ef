/*
 * A coroutine frame for SessionHolder.finalizeStep. It holds the values that finalizeStep keeps
 * across suspension. On each resume it stores the result, sets the sign bit of stateBits and calls
 * finalizeStep again with null and this frame.
 */
package app.session4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import state.PendingResult;

public final class FinalizeStepContinuation extends ContinuationImpl {
    public final SessionHolder uploader;
    public Object resumeValue;
    public PendingResult pendingResult;
    public String sessionId;
    public SessionHolder parentUploader;
    public int stateBits;

    public FinalizeStepContinuation(SessionHolder holder, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit is set on every resume and is never cleared here.
        this.stateBits |= Integer.MIN_VALUE;
        return this.uploader.finalizeStep(null, this);
    }
}
