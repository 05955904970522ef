/*
 * Continuation that saves the resume result and re-enters SessionDelegate.clear with itself when
 * resumed.
 */
package payments.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public ClearContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // The null argument means clear must read its state from this object when resuming.
        return delegate.clear(null, this);
    }
}
