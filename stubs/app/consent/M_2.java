// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// It lives in stubs/ because the stand-ins in stubs/mb name it.
package app.consent;

import android.util.Log;

/**
 * The measurement logger: errors (f) and verbose messages (n) go to the Android log under "FA".
 */
public final class M_2 {
    public final Level f = new Level(Log.ERROR);
    public final Level n = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "FA", message);
        }

        /**
         * The message is followed by the value, for example "Throwable caught, java.lang.X: ...".
         */
        public void c(Object value, String message) {
            Log.println(priority, "FA", message + ", " + value);
        }
    }
}
