// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement logger: failureLog writes to the Android log under "FA".
package app.consent;

import android.util.Log;

public class Logger {
    public final Channel failureLog = new Channel();

    public static final class Channel {
        public void log(Object value, String message) {
            Log.e("FA", message + ", " + value);
        }
    }
}
