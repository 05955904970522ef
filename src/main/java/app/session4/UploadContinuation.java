/*
 * Holds resume data for a suspended VerificationSession.resolveSession call. t records the
 * incoming value in result, flags resumePoint, and calls resolveSession again on the owning
 * session with null and this object.
 */
package app.session4;

public final class UploadContinuation extends Ll.c_2 {
    public VerificationSession step;
    public String key;
    public Object result;
    public int resumePoint;
    public final VerificationSession owner;

    public UploadContinuation(VerificationSession sessionUploadManager, Ll.c_2 continuation) {
        super(continuation);
        this.owner = sessionUploadManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call
        this.resumePoint |= Integer.MIN_VALUE;
        return owner.resolveSession(null, this);
    }
}
