// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// The app event logger: it would batch events for the analytics backend, which is not part of this
// build, so events are only written to the Android log.
package logging;

import android.util.Log;

import java.util.List;

public class EventLogger {
    public static final EventLogger instance = new EventLogger();

    public void log(EventCategory category, String applicationId, List events) {
        Log.d("FacebookSDK", category + " for " + applicationId + ": " + events.size() + " event(s)");
    }
}
