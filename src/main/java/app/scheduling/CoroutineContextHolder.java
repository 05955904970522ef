package app.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The coroutine context background work runs in by default (the shared default dispatcher). */
public final class CoroutineContextHolder {
    public static final CoroutineContext DEFAULT = Dispatchers.getDefault();

    private CoroutineContextHolder() {
    }
}
