package app.concurrent;

/** A thread that runs one task. */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task);
    }
}
