package app.consent;

/**
 * Reports the current screen on the measurement worker: kind 0 the screen service's current screen
 * (c), kind 1 no screen, after a new activity was resumed.
 */
public final class CurrentScreenLogTask implements Runnable {
    public final mb.O0_2 tracker;
    public final int kind;

    public CurrentScreenLogTask(mb.O0_2 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        M_2 logger = tracker.a_3.f;
        switch (kind) {
            case 0: {
                ScreenRecord screen = tracker.c;
                logger.n.c(screen == null ? null : screen.a + " (" + screen.b + ", id " + screen.c + ")", "Current screen");
                return;
            }
            case 1:
                logger.n.b("Current screen cleared");
                return;
            default:
                return;
        }
    }
}
