/*
 * Resumption state for SessionState.start, holding its locals, including a mutex and a callback,
 * across suspension. On resumption, t saves the result, flags label with its high bit and calls
 * start again, passing this state.
 */
package app.session4;

public final class ResumableStartState extends Ll.c_2 {
    public SessionState L$0;
    public Object L$1;
    public String L$2;
    public CompletionCallback L$3;
    public kotlinx.coroutines.sync.Mutex L$4;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final SessionState this$0;

    public ResumableStartState(SessionState sessionState, Ll.c_2 continuation) {
        super(continuation);
        this.this$0 = sessionState;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.start(null, false, null, false, null, this);
    }
}
