/*
 * Holds resume data for a suspended VerificationSession.startSession call. t stores the incoming
 * value in input, flags resumePoint, and calls startSession again on the owning session with null
 * and this object.
 */
package app.session4;

public final class UploadStepContinuation2 extends Ll.c_2 {
    public VerificationSession step;
    public StartMode mode;
    public String name;
    public Object value;
    public String tag;
    public Object input;
    public int resumePoint;
    public final VerificationSession owner;

    public UploadStepContinuation2(VerificationSession sessionUploadManager, Ll.c_2 continuation) {
        super(continuation);
        this.owner = sessionUploadManager;
    }

    @Override
    public final Object t(Object obj) {
        this.input = obj;
        // Marks the continuation as resumed before re-entering the suspended call
        this.resumePoint |= Integer.MIN_VALUE;
        return owner.startSession(null, this);
    }
}
