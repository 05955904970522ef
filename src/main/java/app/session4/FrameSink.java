package app.session4;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Where captured frames go: the frame interval in milliseconds, the count of frames taken and the
 * buffer of frames not yet encoded. A new session resets the count and clears the buffer.
 */
public final class FrameSink {
    public final SessionStateHolder stateHolder;
    public volatile long frameDelayMs = 1000L / 30L;
    public final AtomicLong frameCounter = new AtomicLong();
    public final ConcurrentLinkedQueue buffer = new ConcurrentLinkedQueue();

    public FrameSink(SessionStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
