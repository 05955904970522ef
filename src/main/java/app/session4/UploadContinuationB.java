/*
 * Holds a result, a label, a job and a saved controller and lock for SessionHolder.dispatch. t
 * stores the incoming object, sets the label's top bit and calls dispatch with null and this
 * object.
 */
package app.session4;

public final class UploadContinuationB extends Ll.c_2 {
    public Object result;
    public final SessionHolder controller;
    public xn.c_2 job;
    public SessionHolder savedController;
    public SessionLock savedLock;
    public int label;

    public UploadContinuationB(SessionHolder controller, Ll.c_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.dispatch(null, this);
    }
}
