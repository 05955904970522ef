package tasks;

/** A task's payload, carried to the runnable that handles it. */
public final class TaskWrapper {
    public final Object payload;

    public TaskWrapper(Object payload) {
        this.payload = payload;
    }
}
