package tasks;

/** Kind 1: the cleanup of the resource cleaner's own entry; the cleaner holds nothing to free. */
public final class CleanupTask implements Runnable {
    public final int kind;

    public CleanupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
