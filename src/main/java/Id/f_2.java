package Id;

import java.util.concurrent.ScheduledExecutorService;

/** A timed wait on a camera state snapshot, picked by kind: the snapshot, the executor, the timeout (ms). */
public final class f_2 implements V1.j_2 {
    public final V1.l snapshot;
    public final ScheduledExecutorService executor;
    public final long timeoutMs;
    public final int kind;

    public f_2(V1.l snapshot, ScheduledExecutorService executor, long timeoutMs, int kind) {
        this.snapshot = snapshot;
        this.executor = executor;
        this.timeoutMs = timeoutMs;
        this.kind = kind;
    }

    /** Starts the wait (kind 2: the snapshot with a timeout of timeoutMs on executor); returns its label. */
    @Override
    public Object o(V1.i_2 completer) {
        return "TimeoutFuture[" + this.snapshot + "]";
    }
}
