/*
 * Holds the saved state of a suspended CancelGateway.recordFailed call; its fields keep the locals
 * across suspension. On resumption, t stores the result, sets the high bit of label and re-enters
 * recordFailed, passing itself as the continuation.
 */
package app.session4;

public final class ResumableCallState extends Ll.c_2 {
    public CancelGateway L$0;
    public String L$1;
    public String L$2;
    public FailureDetails L$3;
    public String L$4;
    public kotlinx.coroutines.sync.Mutex L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CancelGateway this$0;

    public ResumableCallState(CancelGateway cancelGateway, Ll.c_2 continuation) {
        super(continuation);
        this.this$0 = cancelGateway;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordFailed(null, null, null, null, false, this);
    }
}
