// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement logger (the same one as Logger) as the app receiver sees it: warnings and
// verbose messages go to the Android log under "FA".
package app.consent;

import android.util.Log;

public class MeasurementLogger extends Logger {
    public final Level warning = new Level(Log.WARN);
    public final Level verbose = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
