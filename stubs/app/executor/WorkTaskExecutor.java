// Stand-in for a WorkManager internal (androidx.work.impl, not public API) as the project code reads it.
// The work task executor: the coroutine dispatcher its background work runs on.
package app.executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class WorkTaskExecutor {
    public final CoroutineDispatcher dispatcher;

    public WorkTaskExecutor() {
        this(Dispatchers.getDefault());
    }

    public WorkTaskExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
