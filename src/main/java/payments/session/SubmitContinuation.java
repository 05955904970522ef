/*
 * Continuation that stores the resume result and state bits, then re-enters SessionDelegate.submit
 * with itself.
 */
package payments.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public SubmitContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // All seven ordinary arguments are null, so submit must take its inputs from this object.
        return delegate.submit(null, null, null, null, null, null, null, this);
    }
}
