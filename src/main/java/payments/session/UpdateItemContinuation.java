/*
 * Continuation for SessionDelegate.updateItem that carries a ListItemState through the suspension
 * next to the result and state bits.
 */
package payments.session;

import accounts.ListItemState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateItemContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public ListItemState item;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public UpdateItemContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // The three ordinary arguments are null, so updateItem must resume from item and result
        // stored here.
        return delegate.updateItem(null, null, null, this);
    }
}
