/*
 * Continuation for SessionDelegate.lookupConsumer that keeps the input, phone, email, details
 * function, config and auth flag alive across suspension; unlike its siblings it accepts any
 * Continuation as parent.
 */
package payments.session;

import config.PaymentConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.effects.coroutine.DispatchingFunction;

public final class LookupConsumerContinuation extends ContinuationImpl {
    public Object input;
    public String phone;
    public String email;
    public DispatchingFunction details;
    public PaymentConfig config;
    public boolean requireAuth;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public LookupConsumerContinuation(SessionDelegate delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // The arguments passed are null and false, so lookupConsumer must read the saved fields
        // instead of them.
        return delegate.lookupConsumer(null, null, false, null, this);
    }
}
