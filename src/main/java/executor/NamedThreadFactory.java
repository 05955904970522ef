/*
 * Creates threads by wrapping each runnable in a RunnableWrapper bound to this factory, letting
 * PriorityThreadFactory build the thread, then renaming that thread with a per-factory sequence
 * number.
 */
package executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.concurrent.RunnableWrapper;
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;

/**
 * A {@link ThreadFactory} that names each created {@link Thread} "glide-&lt;name&gt;-thread-&lt;n&gt;".
 */
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 0 and is advanced atomically, so concurrent newThread calls get distinct numbers.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final PriorityThreadFactory delegate;
    public final String name;
    public final UncaughtThrowableStrategy exceptionHandler;
    public final boolean daemonSet;

    public NamedThreadFactory(PriorityThreadFactory delegate, String name, boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        this.exceptionHandler = UncaughtThrowableStrategy.DEFAULT;
        this.daemonSet = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread result = delegate.newThread(new RunnableWrapper(this, false, runnable, 10));
        // For the name "disk", the first three threads become glide-disk-thread-0,
        // glide-disk-thread-1 and glide-disk-thread-2.
        result.setName("glide-" + name + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
