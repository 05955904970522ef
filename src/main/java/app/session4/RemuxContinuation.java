/*
 * Holds resume data for a suspended SessionVerifier.verifySession call. t stores the incoming
 * value in input, flags resumePoint, and calls verifySession again with the same verifier, null
 * arguments and this object.
 */
package app.session4;

public final class RemuxContinuation extends Ll.c_2 {
    public String key;
    public Object input;
    public int resumePoint;
    public final SessionVerifier verifier;

    public RemuxContinuation(SessionVerifier sessionVerificationManager, Ll.c_2 continuation) {
        super(continuation);
        this.verifier = sessionVerificationManager;
    }

    @Override
    public final Object t(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed before re-entering the suspended call
        this.resumePoint |= Integer.MIN_VALUE;
        return SessionVerifier.verifySession(verifier, null, null, this);
    }
}
