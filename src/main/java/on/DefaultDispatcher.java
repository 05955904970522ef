package on;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default coroutine dispatcher (the shared pool for CPU work).
 */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
