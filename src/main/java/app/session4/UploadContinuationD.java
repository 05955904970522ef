/*
 * Holds a result, a label, a job and a saved controller, error code and session id for
 * SessionHolder.finish. t stores the incoming object, sets the label's top bit and calls finish
 * with two nulls and this object.
 */
package app.session4;

public final class UploadContinuationD extends Ll.c_2 {
    public Object result;
    public final SessionHolder controller;
    public xn.c_2 job;
    public SessionHolder savedController;
    public ErrorCode savedErrorCode;
    public String savedSessionId;
    public int label;

    public UploadContinuationD(SessionHolder controller, Ll.c_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.finish(null, null, this);
    }
}
