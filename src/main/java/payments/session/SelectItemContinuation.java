/*
 * Continuation for SessionDelegate.selectItem that also keeps a ListItemState across the
 * suspension along with the result and state bits.
 */
package payments.session;

import accounts.ListItemState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectItemContinuation extends ContinuationImpl {
    public SessionDelegate target;
    public ListItemState item;
    public Object result;
    public int stateBits;
    public final SessionDelegate delegate;

    public SelectItemContinuation(SessionDelegate delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption
        stateBits |= 0x80000000;
        // Both ordinary arguments are null, so selectItem must resume from item and result stored
        // here.
        return delegate.selectItem(null, null, this);
    }
}
