/*
 * Registers a callback for a lifecycle owner by wrapping it in a DispatchingObserver of mode 1 and
 * passing both to the inherited e.
 */
package animation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.N_2;

import app.captions.DispatchingObserver;

import kotlin.jvm.functions.Function1;

public final class ResultObserver extends N_2 {
    public final void observe(LifecycleOwner owner, Function1 callback) {
        e(owner, new DispatchingObserver(callback, 1));
    }
}
