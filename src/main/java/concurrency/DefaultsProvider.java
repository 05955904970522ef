package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The default dispatcher of kotlinx.coroutines, under the names callers use. */
public final class DefaultsProvider {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher DISPATCHER = defaultDispatcher;

    private DefaultsProvider() {
    }
}
