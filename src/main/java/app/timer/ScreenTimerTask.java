package app.timer;

import java.util.TimerTask;

import app.crypto.ScreenTracker;

/**
 * The session tracker's one-second tick (kind 1): while the session goes on it does nothing; once
 * the tracker has stopped or finished, the tick cancels itself.
 */
public final class ScreenTimerTask extends TimerTask {
    public final ScreenTracker tracker;
    public final int kind;

    public ScreenTimerTask(ScreenTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (tracker.stopped || tracker.finished) {
            cancel();
        }
    }
}
