package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The dispatchers the app's coroutines run on: io for file and network work, main for the UI,
 * worker for computation.
 * current and provider are the same instance.
 */
public final class AppDispatchers {
    public static final AppDispatchers current = new AppDispatchers();
    public static final AppDispatchers provider = current;

    public final CoroutineDispatcher io = Dispatchers.getIO();
    public final MainCoroutineDispatcher main = Dispatchers.getMain();
    /** For CPU-bound work off the main thread. */
    public final CoroutineDispatcher worker = Dispatchers.getDefault();

    private AppDispatchers() {
    }
}
