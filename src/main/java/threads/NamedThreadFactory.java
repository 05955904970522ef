package threads;

import java.util.concurrent.ThreadFactory;

/** Makes the engine's worker threads, numbered from threadIndex. */
public final class NamedThreadFactory implements ThreadFactory {
    public int threadIndex;

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("flutter-worker-" + threadIndex++);
        return thread;
    }
}
