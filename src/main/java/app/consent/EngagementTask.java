package app.consent;

/**
 * Engagement step run on the measurement worker: kind 0 marks the app resumed at time, kind 1
 * paused at time, which adds the time since the last resume to the engagement. Time is elapsed
 * realtime.
 */
public final class EngagementTask implements Runnable {
    public final EngagementTracker tracker;
    public final long time;
    public final int kind;

    public EngagementTask(EngagementTracker tracker, long time, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        M_2 logger = tracker.a_3.f;
        switch (kind) {
            case 0:
                tracker.resumedAt = time;
                logger.n.c(time, "Activity resumed, time");
                return;
            case 1:
                // A pause with no resume before it adds nothing.
                if (tracker.resumedAt != 0L) {
                    tracker.engagementMs += Math.max(0L, time - tracker.resumedAt);
                    tracker.resumedAt = 0L;
                }
                logger.n.c(time, "Activity paused, time");
                return;
            default:
                return;
        }
    }
}
