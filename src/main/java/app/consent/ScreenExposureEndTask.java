package app.consent;

/**
 * Ends, on the measurement worker, the exposure of the screen that was left when its activity
 * paused at time (elapsed realtime).
 */
public final class ScreenExposureEndTask implements Runnable {
    public final mb.O0_2 tracker;
    public final ScreenRecord screen;
    public final long time;

    public ScreenExposureEndTask(mb.O0_2 tracker, ScreenRecord screen, long time) {
        this.tracker = tracker;
        this.screen = screen;
        this.time = time;
    }

    @Override
    public void run() {
        tracker.a_3.n.endExposure(time, screen);
    }
}
