package dispatchers;

import kotlinx.coroutines.Dispatchers;

/** The context the screenshot module's coroutines run on by default. */
public final class CoroutineContext {
    /** For CPU-bound screenshot work off the main thread. */
    public static final kotlin.coroutines.CoroutineContext defaultContext = Dispatchers.getDefault();

    private CoroutineContext() {
    }
}
