package app.crypto;

import java.util.concurrent.CountDownLatch;

/**
 * Waits in the recorder's task queue for the queue's value: when it comes, the tracker's start no
 * longer waits (its latch is released).
 */
public final class SessionTrackerTask {
    public final ScreenTracker tracker;

    public SessionTrackerTask(ScreenTracker tracker) {
        this.tracker = tracker;
    }

    public void accept(Object value) {
        CountDownLatch latch = tracker.latch;
        if (latch != null) {
            latch.countDown();
        }
    }
}
