/*
 * Continuation frame for a suspending SessionHolder call: t stores the incoming result, sets the
 * top bit of label while keeping its low bits, and calls resumeWith with this frame.
 */
package app.session4;

import concurrency.CoroutineFrame;

public final class SuspendResumeState extends Ll.c_2 {
    // enclosing SessionHolder
    public final SessionHolder this$0;
    public Object result;
    public int label;
    public SessionHolder L$0;
    public RecoverableSession L$1;
    public CoroutineFrame L$2;

    public SuspendResumeState(SessionHolder sessionHolder, Ll.c_2 continuation) {
        super(continuation);
        this$0 = sessionHolder;
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.resumeWith(null, this);
    }
}
