/*
 * Suspension state for SessionHolder.processChunk: the fields hold suspended locals, and
 * invokeStep stores the resumed result and re-enters processChunk with this object.
 */
package app.session4;

import continuation.SuspendStep;
import sync.LockHandle;

public final class SuspendContinuation extends SuspendStep {
    public SessionHolder delegate;
    public DataChunk inputChunk;
    public LockHandle context;
    public Object result;
    public int labelBits;
    public final SessionHolder owner;

    public SuspendContinuation(SessionHolder chunkProcessor, SuspendStep continuation) {
        super(continuation);
        this.owner = chunkProcessor;
    }

    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumption, which lets processChunk tell it
        // apart from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.processChunk(null, this);
    }
}
