/*
 * Continuation state for a suspending VerificationSession.execute call. It holds saved arguments,
 * a lock handle, a state label and the value delivered on resumption.
 */
package app.session4;

import sync.LockHandle;

public final class SuspendContinuation2 extends Ll.c_2 {
    public Object arg1;
    public Object arg2;
    public LockHandle result;
    public int label;
    public final VerificationSession caller;
    public VerificationSession owner;
    public Object suspendResult;

    public SuspendContinuation2(VerificationSession verificationSession, Ll.c_2 continuation) {
        super(continuation);
        this.caller = verificationSession;
    }

    @Override
    public final Object t(Object obj) {
        this.suspendResult = obj;
        // Stores the resumed value and sets the sign bit of label. It then re-enters
        // caller.execute with null and this continuation, so execution continues from the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.caller.execute(null, this);
    }
}
