/*
 * Resumption state for SessionController.retryWithBackoff, whose int and object fields keep its
 * locals across suspension. On resumption, t records the result, sets the high bit of label and
 * re-invokes retryWithBackoff with this object.
 */
package app.session4;

import session3.SessionController;

public final class ResumableLoadState extends Ll.c_2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public Tl.k_2 L$0;
    public Ul.w_2 L$1;
    public Ul.ObjectRef L$2;
    public Object result;
    public int label;
    public final SessionController this$0;

    public ResumableLoadState(SessionController sessionController, Ll.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionController;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryWithBackoff(0, 0L, null, this);
    }
}
