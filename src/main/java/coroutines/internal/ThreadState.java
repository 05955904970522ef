package coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/** The thread state a coroutine context's thread elements are updated through (ThreadState): the context it serves. */
public final class ThreadState {
    public final CoroutineContext context;

    public ThreadState(CoroutineContext context) {
        this.context = context;
    }
}
