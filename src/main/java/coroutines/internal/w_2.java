package coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/** The thread state a coroutine context's thread elements are updated through (ThreadState): the context it serves. */
public final class w_2 {
    public final CoroutineContext context;

    public w_2(CoroutineContext context) {
        this.context = context;
    }
}
