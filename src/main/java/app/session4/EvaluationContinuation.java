/*
 * Keeps saved values for a pending CancelGateway.evaluate call. t stores its argument, sets the
 * sign bit of label and calls owner.evaluate again with null arguments, a zero timestamp and this
 * object.
 */
package app.session4;

public final class EvaluationContinuation extends Ll.c_2 {
    public CancelGateway gateway;
    public Object input;
    public AnimationStartListener reason;
    public Descriptor request;
    public long timestamp;
    public Object result;
    public int label;
    public final CancelGateway owner;

    public EvaluationContinuation(CancelGateway cancelGateway, Ll.c_2 completion) {
        super(completion);
        this.owner = cancelGateway;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.evaluate(null, null, null, 0L, this);
    }
}
