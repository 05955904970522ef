/*
 * Wraps a Continuation as a DispatchedTask for a WorkContext that always asks to be dispatched. A
 * value is first converted with CoroutineUtils.toResult, then handed to the delegate either
 * directly or through Dispatching.resumeCancellable.
 */
package coroutines.internal;

import com.google.android.gms.internal.mlkit_vision_face_bundled.e7_2;

import continuationframes.CallerFrame;
import continuations.Continuation;
import continuations.WorkContext;
import coroutinecore.CoroutineUtils;
import kotlinx.coroutines.DispatchedTask;

public class DispatchedContinuation extends DispatchedTask implements CallerFrame {

    public final Continuation delegate;

    public DispatchedContinuation(Continuation delegate, WorkContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // Only a delegate that is itself a CallerFrame is exposed; any other delegate gives null.
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onCancellation() {
    }

    @Override
    public void resumeCancellable(Object obj) {
        Dispatching.resumeCancellable(e7_2.c(this.delegate), CoroutineUtils.toResult(obj));
    }

    @Override
    public void resumeDirect(Object obj) {
        this.delegate.resumeWith(CoroutineUtils.toResult(obj));
    }
}
