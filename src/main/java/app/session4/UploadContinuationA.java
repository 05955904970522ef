/*
 * Holds a result, a label and saved values for SessionHolder.resume. t stores the incoming object,
 * sets the label's top bit through Integer.MIN_VALUE and calls resume again with this object.
 */
package app.session4;

public final class UploadContinuationA extends Ll.c_2 {
    public Object result;
    public final SessionHolder controller;
    public SessionHolder savedController;
    public xn.c_2 job;
    public int label;

    public UploadContinuationA(SessionHolder controller, Ll.c_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.resume(this);
    }
}
