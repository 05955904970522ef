/*
 * Continuation for a suspended SessionCoordinator.process call: its fields hold the saved locals
 * and the step label, and resuming stores the result and re-enters process.
 */
package app.session4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public SessionCoordinator stateOwner;
    public LogUploadManager savedUploadManager;
    public SegmentState savedSegmentState;
    public int stateIndex;
    public Object result;
    public int label;
    public final SessionCoordinator owner;

    public ContinuationWrapper(SessionCoordinator sessionCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the step number kept in the low bits of label stays intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
