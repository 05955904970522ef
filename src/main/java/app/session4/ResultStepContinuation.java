/*
 * Resume object for CancelGateway.stopGateway. t stores the value in result, sets the top bit of
 * label, and calls stopGateway with a null first argument and this object.
 */
package app.session4;

public final class ResultStepContinuation extends Ll.c_2 {
    public ActiveSession lockManager;
    public Object result;
    public int label;
    public final CancelGateway owner;

    public ResultStepContinuation(CancelGateway cancelGateway, Ll.c_2 continuation) {
        super(continuation);
        this.owner = cancelGateway;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopGateway(null, this);
    }
}
