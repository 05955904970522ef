package tn;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.core2.DispatchTask;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs at most {@code parallelism} blocks at once on dispatcher {@code d}. Each running
 * worker is a DispatchTask (its default kind) that takes queued blocks through n0() until none is left.
 */
public final class h_2 extends CoroutineDispatcher {
    /** The count of running workers, kept in {@code runningWorkers}. */
    public static final AtomicIntegerFieldUpdater<h_2> h = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "runningWorkers");

    /** The dispatcher the workers run on. */
    public final CoroutineDispatcher d;
    public final int parallelism;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    /** Guards the worker count where a worker is given up or taken on. */
    public final Object g = new Object();
    public volatile int runningWorkers;

    public h_2(CoroutineDispatcher dispatcher, int parallelism) {
        this.d = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (runningWorkers >= parallelism) {
            return;
        }
        synchronized (g) {
            if (runningWorkers >= parallelism) {
                return;
            }
            h.incrementAndGet(this);
        }
        Runnable task = n0();
        if (task == null) {
            return;
        }
        b_2.i(d, this, new DispatchTask(task, this, 24));
    }

    /** The next queued block; when there is none, the calling worker stops and is counted off. */
    public Runnable n0() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (g) {
                h.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                h.incrementAndGet(this);
            }
        }
    }
}
