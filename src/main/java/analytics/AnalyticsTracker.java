package analytics;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.media6.MediaDurationExtractor;

/**
 * Records analytics events (to the log; no analytics service is called) and measures audio files
 * for the tracks it reports: a track's size is its duration in milliseconds.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    public final Context context;
    public final MediaDurationExtractor durationExtractor;

    public AnalyticsTracker(Context context, MediaDurationExtractor durationExtractor) {
        this.context = context;
        this.durationExtractor = durationExtractor;
    }

    public void track(Object event) {
        Log.d(TAG, "track " + event);
    }

    /** The music adjust panel was opened on the given screen. */
    public void onAdjustOpened(String screenName) {
        track("adjust_opened screen=" + screenName);
    }

    /** The file's audio duration in milliseconds. */
    public long sizeOf(Uri file) {
        return durationExtractor.getDurationMs(context, file);
    }
}
