package analytics;

import android.util.Log;

/** The editor's analytics events, written to the log (no analytics service is called). */
public class EditorAnalytics {
    private static final String TAG = "EditorAnalytics";

    public void logEvent(String event, String value) {
        Log.d(TAG, event + " " + value);
    }
}
