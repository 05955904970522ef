/*
 * Holds a result, a label and untyped saved values (lock, mutex, entry, pipeline, session id) for
 * CancelGateway.requestCancel. t stores the incoming object, sets the label's top bit and calls
 * requestCancel with three nulls and this object.
 */
package app.session4;

public final class UploadContinuationE extends Ll.c_2 {
    public Object result;
    public final CancelGateway gateway;
    public Object lock;
    public Object mutex;
    public Object savedEntry;
    public int label;
    public Object pipeline;
    public Object sessionId;

    public UploadContinuationE(CancelGateway gateway, Ll.c_2 continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.requestCancel(null, null, null, this);
    }
}
