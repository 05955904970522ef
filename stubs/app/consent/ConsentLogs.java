// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement logs the consent code writes to, each going to the Android log under "FA".
package app.consent;

import android.util.Log;

public class ConsentLogs {
    public final Channel settingsLog = new Channel(Log.DEBUG);
    public final Channel precedenceLog = new Channel(Log.DEBUG);
    public final Channel storageLog = new Channel(Log.DEBUG);
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel serviceLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ", " + value);
        }
    }
}
