package tn;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatch helpers used by the limited dispatcher's worker: hand on to the dispatcher itself. */
public final class b_2 {
    private b_2() {
    }

    /** dispatch(context, block) on dispatcher. */
    public static void i(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    /** isDispatchNeeded(context) on dispatcher. */
    public static boolean j(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
