package timing;

import android.os.SystemClock;

/** Measures time from its creation. */
public final class Stopwatch {
    private final long startMs = SystemClock.elapsedRealtime();

    /** Milliseconds since the stopwatch was created. */
    public long elapsed() {
        return SystemClock.elapsedRealtime() - startMs;
    }
}
