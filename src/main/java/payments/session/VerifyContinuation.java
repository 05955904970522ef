/*
 * Continuation that records the resume result and calls SessionDelegate.verify again with itself
 * when resumed.
 */
package payments.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public VerifyContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // The arguments are null and false, so verify must use this object's fields on this path.
        return delegate.verify(null, null, false, this);
    }
}
