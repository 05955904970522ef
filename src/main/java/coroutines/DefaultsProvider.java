package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The default dispatcher of kotlinx.coroutines (a shared pool sized to the CPU count), under the names callers use. */
public final class DefaultsProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcher = DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;

    private DefaultsProvider() {
    }
}
