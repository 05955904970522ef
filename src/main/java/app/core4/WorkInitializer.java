package app.core4;

import java.util.concurrent.Executor;

import backends.BackendRegistry;
import events.EventStore;
import guards.SyncGuard;

/** Starts the event transport's work: the executor it runs on, the event store, the back ends and the store lock. */
public final class WorkInitializer {
    public final Executor executor;
    public final EventStore eventStore;
    public final BackendRegistry backendRegistry;
    public final SyncGuard syncGuard;

    public WorkInitializer(Executor executor, EventStore eventStore, BackendRegistry backendRegistry, SyncGuard syncGuard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.backendRegistry = backendRegistry;
        this.syncGuard = syncGuard;
    }
}
