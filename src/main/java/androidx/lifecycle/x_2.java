package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * LifecycleCoroutineScope under its short names: a the lifecycle it is tied to. Registered as an
 * observer of that lifecycle, it cancels its coroutines once the lifecycle is destroyed.
 */
public final class x_2 implements CoroutineScope, LifecycleEventObserver {
    public final Lifecycle a;
    public final CoroutineContext coroutineContext;

    public x_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.a = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (a.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            a.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
