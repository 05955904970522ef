package app.scheduling;

/** The default dispatcher of kotlinx.coroutines (DefaultsProvider.DEFAULT) as the track cut screen names it. */
public interface SchedulerDispatcher {
}
