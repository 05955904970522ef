// Stand-in for the analytics library's service client (Firebase/Play services), not the real library.
package app.measurement;

import android.os.Handler;

/**
 * Hands events to the analytics service (holder, null while there is none) on its scheduler.
 */
public final class Session {
    public final Holder holder;
    private final Handler scheduler;

    public Session(Holder holder, Handler scheduler) {
        this.holder = holder;
        this.scheduler = scheduler;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
