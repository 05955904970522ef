/*
 * Continuation frame for SessionHolder.runSuspend that holds its locals across suspension. On
 * resume it stores the result, sets the top bit of flags and re-enters runSuspend with itself.
 */
package app.session4;

import continuation.ContinuationFrame;
import resource.ResourceHandle;

public final class ResumeContinuation extends ContinuationFrame {
    public SessionHolder owner;
    public RecordingHelper resumeState;
    public ResourceHandle stopReason;
    public Object result;
    public int flags;
    public final SessionHolder host;

    public ResumeContinuation(SessionHolder host, ContinuationFrame continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the other flag bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return host.runSuspend(null, this);
    }
}
