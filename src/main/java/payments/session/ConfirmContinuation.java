/*
 * Resume point for SessionDelegate.confirm, holding the delegate, the result of the suspended call
 * and the state bits.
 */
package payments.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public ConfirmContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // Both ordinary arguments are null, so confirm relies on these fields on this path.
        return delegate.confirm(null, null, this);
    }
}
