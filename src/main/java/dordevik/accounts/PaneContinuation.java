/*
 * Holds the suspended state of ClippingTransitionListener.releaseResourceProxy. On resumption it
 * stores the result, sets the sign bit of result and calls releaseResourceProxy again, passing
 * itself as the continuation.
 */
package dordevik.accounts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaneContinuation extends ContinuationImpl {
	public ClippingTransitionListener listener;
	public Object resultValue;
	public int result;
	public final ClippingTransitionListener selfRef;

	public PaneContinuation(ClippingTransitionListener clippingTransitionListener, ContinuationImpl continuation) {
		super(continuation);
		this.selfRef = clippingTransitionListener;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.resultValue = obj;
		this.result |= Integer.MIN_VALUE;
		return ClippingTransitionListener.releaseResourceProxy(this.selfRef, false, null, null, this);
	}
}
