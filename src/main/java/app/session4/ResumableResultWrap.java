package app.session4;

import session3.SessionController;

public final class ResumableResultWrap extends Ll.c_2 {
    public Object result;
    public int label;
    public final SessionController this$0;

    public ResumableResultWrap(SessionController sessionController, Ll.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionController;
    }

    /**
     * COROUTINE_SUSPENDED passes through unchanged so the caller sees the suspension. Any other
     * outcome is wrapped in a new El.BoxedResult.
     */
    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.cancelSession(null, null, this);
        return outcome == Kl.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new El.BoxedResult(outcome);
    }
}
