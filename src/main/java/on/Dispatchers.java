package on;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx.coroutines.Dispatchers under its short name: Default is the shared default scheduler. */
public final class Dispatchers {
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
