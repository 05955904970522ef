package workers;

import logstore.LogStore;

/** A background job on the event store. */
public class WorkerTask {
    public final LogStore eventStore;

    public WorkerTask(LogStore eventStore) {
        this.eventStore = eventStore;
    }
}
