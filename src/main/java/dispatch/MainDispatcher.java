/*
 * Wraps another main-thread dispatcher and forwards each call to it, the immediate form, dispatch
 * checks, dispatching and the name, so code that needs this type gets the wrapped dispatcher's
 * behaviour unchanged.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread coroutine dispatcher (kotlinx' MainCoroutineDispatcher): hands every dispatch on
 * to the main dispatcher it wraps.
 */
public final class MainDispatcher extends MainCoroutineDispatcher {
    public final MainCoroutineDispatcher main;

    public MainDispatcher(MainCoroutineDispatcher main) {
        this.main = main;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // Returns the wrapped dispatcher's immediate form itself, not wrapped again.
        return main.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }

    @Override
    public String toString() {
        return main.toString();
    }
}
