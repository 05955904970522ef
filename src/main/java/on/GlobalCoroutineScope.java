package on;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * The global coroutine scope, for work that lives as long as the application.
 */
public final class GlobalCoroutineScope {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private GlobalCoroutineScope() {
    }
}
