package core;

import android.util.Log;

import java.util.Map;

/** Reports an internal SDK event with its parameters to the log. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String eventName, Map<String, Object> params) {
        Log.w("UXCam", eventName + " " + params);
    }
}
