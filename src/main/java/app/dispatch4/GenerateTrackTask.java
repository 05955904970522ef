package app.dispatch4;

import java.util.concurrent.Future;

/**
 * A future that follows the future it waits on (pending, null once that one has finished, see
 * DispatchTask kind 4); cancelling it cancels the pending future too.
 */
public class GenerateTrackTask extends TrackTaskBase {
    public volatile Object pending;
    private volatile boolean cancelled;

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        Object waitingOn = pending;
        if (waitingOn instanceof Future) {
            ((Future) waitingOn).cancel(mayInterruptIfRunning);
        }
        return true;
    }
}
