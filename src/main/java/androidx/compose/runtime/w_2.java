package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The holder that rememberCoroutineScope keeps in a composition slot: a is the scope, cancelled
 * when the holder leaves the composition or is abandoned.
 */
public final class w_2 implements RememberObserver {
    public final CoroutineScope a;

    public w_2(CoroutineScope a) {
        this.a = a;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this.a, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(this.a, null);
    }
}
