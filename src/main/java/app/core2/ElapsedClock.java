/*
 * Reports elapsed time since boot in nanoseconds. Mode 0 reads the nanosecond clock; any other
 * mode scales the millisecond clock by 1,000,000, so 5 ms reads as 5,000,000.
 */
package app.core2;

import android.os.SystemClock;

public final class ElapsedClock {
    public final int mode;

    public ElapsedClock(int i) {
        this.mode = i;
    }

    public final long elapsedNanos() {
        switch (this.mode) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000L;
        }
    }
}
