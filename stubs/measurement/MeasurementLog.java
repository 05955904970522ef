// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): its log, with one channel per level.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** One log level: each message is written to the Android log under "FA". */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void message(String message) {
            Log.println(priority, "FA", message);
        }

        public void messageWith(Object value, String message) {
            message(message + ": " + value);
        }

        public void messageWithPair(Object first, Object second, String message) {
            message(message + ": " + first + ", " + second);
        }

        public void messageWithTriple(String message, Object first, Object second, Object third) {
            message(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
