package app.core2;

import app.session4.AnrWatchdog;

/**
 * A task posted to the main thread, picked by kind. Kind 21 is the ANR watchdog's tick: running
 * at all shows the main thread is responsive, so the watchdog's tick count and reported flag are
 * cleared.
 */
public final class TickTask implements Runnable {
    public final Object target;
    public final int kind;

    public TickTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 21) {
            AnrWatchdog watchdog = (AnrWatchdog) this.target;
            watchdog.tickCounter = 0L;
            watchdog.reported = false;
        }
    }
}
