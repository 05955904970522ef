// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// The job that watches one work spec's constraints; cancel stops watching.
package app.coroutines;

public interface BackgroundJob {
    void cancel();
}
