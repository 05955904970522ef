/*
 * Keeps saved values for a pending CancelGateway.process call, including a Mutex and a duration. t
 * stores its argument, sets the sign bit of label and calls owner.process again with null
 * arguments, 0L and this object.
 */
package app.session4;

public final class ProcessContinuation extends Ll.c_2 {
    public CancelGateway gateway;
    public String localSessionId;
    public String backendSessionId;
    public AnimationStartListener reason;
    public kotlinx.coroutines.sync.Mutex mutex;
    public long durationMs;
    public Object result;
    public int label;
    public final CancelGateway owner;

    public ProcessContinuation(CancelGateway cancelGateway, Ll.c_2 completion) {
        super(completion);
        this.owner = cancelGateway;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, null, null, 0L, this);
    }
}
