/*
 * Continuation for SessionDelegate.fetchConfig; besides the result and state bits it keeps a value
 * and a PaymentConfig across the suspension.
 */
package payments.session;

import config.PaymentConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public Object value;
    public PaymentConfig config;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public FetchConfigContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // With a null argument, fetchConfig must resume from value, config and result stored here.
        return delegate.fetchConfig(null, this);
    }
}
