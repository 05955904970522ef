package datastore;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/** One store over one file: its file access, the tasks run before the first read (migrations), what a corrupt file gives, and the scope its work runs in. */
public final class PollingController {
    public final storage.DataStoreFactory storage;
    public final List initTasks;
    public final store.FailureHandler corruptionHandler;
    public final CoroutineScope scope;

    public PollingController(storage.DataStoreFactory storage, List initTasks, store.FailureHandler corruptionHandler,
            CoroutineScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }
}
