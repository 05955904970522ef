package jobs;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** The default coroutine dispatcher's scheduler (what kotlinx Dispatchers.Default is). */
public final class DefaultsProvider {
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;

    private DefaultsProvider() {
    }
}
