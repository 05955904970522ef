package app.work;

/** Holds the executor that a broadcast's work is handed to (ActionReceiver type 3). */
public final class ExecutorHolder {
    public final Object executor;

    public ExecutorHolder(Object executor) {
        this.executor = executor;
    }
}
