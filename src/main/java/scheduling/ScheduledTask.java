package scheduling;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A scheduled subscription: its future and the flag that tells its runs it was cancelled.
 */
public final class ScheduledTask {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ScheduledFuture future;

    public ScheduledTask(ScheduledFuture future) {
        this.future = future;
    }
}
