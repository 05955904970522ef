/*
 * Resume object for CancelGateway.sendCancelRpc. t saves the value in result, sets the top bit of
 * label, and calls sendCancelRpc with two null arguments and this object.
 */
package app.session4;

public final class TaskStepContinuation extends Ll.c_2 {
    public CancelGateway gateway;
    public String requestId;
    public Descriptor request;
    public Object result;
    public int label;
    public final CancelGateway owner;

    public TaskStepContinuation(CancelGateway cancelGateway, Ll.c_2 continuation) {
        super(continuation);
        this.owner = cancelGateway;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendCancelRpc(null, null, this);
    }
}
