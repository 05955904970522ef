/*
 * Continuation that records the resume result and state bits, then calls
 * SessionDelegate.loadSession again with itself.
 */
package payments.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public LoadSessionContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // All three ordinary arguments are null; loadSession must rebuild its progress from this
        // object.
        return delegate.loadSession(null, null, null, this);
    }
}
