// Stand-in for a clock of the UXCam SDK (not in this tree): seconds since the clock was created,
// which happens when the SDK is loaded.
package timing;

import android.os.SystemClock;

public final class AppNameResolver {
    public static final AppNameResolver INSTANCE = new AppNameResolver();

    public final long startMillis = SystemClock.elapsedRealtime();

    private AppNameResolver() {
    }

    public static float elapsedTime(AppNameResolver clock) {
        return (SystemClock.elapsedRealtime() - clock.startMillis) / 1000f;
    }
}
