/*
 * Resumption state for CancelGateway.onStopResult. On resumption, t keeps the delivered value,
 * marks label with its high bit and calls onStopResult again, passing itself as the continuation.
 */
package app.session4;

public final class ResumableFetchState extends Ll.c_2 {
    public CancelGateway L$0;
    public StopOutcome L$1;
    public Object value;
    public int label;
    public final CancelGateway this$0;

    public ResumableFetchState(CancelGateway cancelGateway, Ll.c_2 continuation) {
        super(continuation);
        this.this$0 = cancelGateway;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onStopResult(false, null, null, null, 0L, null, this);
    }
}
