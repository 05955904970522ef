package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** The shared coroutine dispatchers: DEFAULT the default pool (Dispatchers.Default). */
public final class DispatcherHolder {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;

    private DispatcherHolder() {
    }
}
