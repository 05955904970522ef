package app.concurrent;

import android.os.StrictMode;

import executor.NamedThreadFactory;

/**
 * Runs a task on a pool thread. Kind 10 is the thread factory's wrapper: it forbids network access
 * on the thread when asked to, and hands anything the task throws to the factory's strategy.
 */
public final class RunnableWrapper implements Runnable {
    public final Object owner;
    public final boolean preventNetworkOperations;
    public final Runnable delegate;
    public final int kind;

    public RunnableWrapper(Object owner, boolean preventNetworkOperations, Runnable delegate, int kind) {
        this.owner = owner;
        this.preventNetworkOperations = preventNetworkOperations;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            delegate.run();
        } catch (Throwable t) {
            ((NamedThreadFactory) owner).exceptionHandler.handle(t);
        }
    }
}
