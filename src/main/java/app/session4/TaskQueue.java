package app.session4;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Items waiting for a value: once the queue is ready its value is pending and an item takes it at
 * once; before that an item waits in the queue. One shared instance (see
 * RecordingHelper.getTaskQueue).
 */
public final class TaskQueue {
    public static final AtomicReference instanceRef = new AtomicReference();

    public final AtomicBoolean ready = new AtomicBoolean();
    public final AtomicReference pending = new AtomicReference();
    public final ConcurrentLinkedQueue waiting = new ConcurrentLinkedQueue();

    public void enqueue(Object item) {
        this.waiting.add(item);
    }
}
