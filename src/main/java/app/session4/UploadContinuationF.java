/*
 * Holds a result, a label, a job and a saved lease and controller for SessionHolder.drain. t
 * stores the incoming object, sets the label's top bit and calls drain with null and this object.
 */
package app.session4;

public final class UploadContinuationF extends Ll.c_2 {
    public Object result;
    public final SessionHolder controller;
    public xn.c_2 job;
    public StartLease savedLease;
    public SessionHolder savedController;
    public int label;

    public UploadContinuationF(SessionHolder controller, Ll.c_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.drain(null, this);
    }
}
