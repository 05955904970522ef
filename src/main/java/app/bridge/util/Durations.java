package app.bridge.util;

import java.util.concurrent.TimeUnit;

/** Timeout checks for the HTTP client builder. */
public final class Durations {
    private Durations() {
    }

    /** The duration in milliseconds as an int; negative, too large or rounded-to-zero values throw. */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
