/*
 * Keeps saved values for a pending SessionUploadController.dispatch call. t stores its argument,
 * sets the sign bit of label and calls owner.dispatch again with a null first argument and this
 * object.
 */
package app.session4;

import app.upload.SessionUploadController;

public final class DispatchContinuation extends Ll.c_2 {
    public SessionUploadController controller;
    public SessionUtils outcome;
    public Object result;
    public int label;
    public final SessionUploadController owner;

    public DispatchContinuation(SessionUploadController sessionUploadController, Ll.c_2 completion) {
        super(completion);
        this.owner = sessionUploadController;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.dispatch(null, this);
    }
}
