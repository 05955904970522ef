package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The default dispatcher (a shared pool sized to the CPU count), under the two names callers use.
 */
public final class DefaultsProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = DEFAULT;

    private DefaultsProvider() {
    }
}
