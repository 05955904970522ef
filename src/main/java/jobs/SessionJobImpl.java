package jobs;

import on.m0_2;

/**
 * A session job backed by the coroutine job that runs it; cancel() cancels that job.
 */
public final class SessionJobImpl implements SessionJob {
    public final m0_2 job;

    public SessionJobImpl(m0_2 job) {
        this.job = job;
    }

    public final void cancel() {
        this.job.c(null);
    }
}
