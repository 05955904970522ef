package app.core2;

import android.os.SystemClock;

public abstract class ElapsedClockHolder {
    public static final ElapsedClock clock;

    static {
        ElapsedClock selected;
        // Prefer the nanosecond clock and fall back to the millisecond one where it is not available.
        try {
            SystemClock.elapsedRealtimeNanos();
            selected = new ElapsedClock(0);
        } catch (Throwable error) {
            SystemClock.elapsedRealtime();
            selected = new ElapsedClock(1);
        }
        clock = selected;
    }
}
