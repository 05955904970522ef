package app.core3;

import android.os.SystemClock;

import app.dialog.AnimationDefaults;
import app.dialog.AnimationDuration;

/**
 * Reports whether the default duration has passed since lastClickTime.
 */
public final class TimeoutChecker {

    public final AnimationDuration clock = AnimationDefaults.defaultDuration;
    public long lastClickTime;

    public final boolean canClick() {
        // elapsedRealtime is monotonic and ignores wall-clock changes. A difference exactly equal
        // to the duration is not expired.
        return SystemClock.elapsedRealtime() - lastClickTime > clock.getMilliseconds();
    }
}
