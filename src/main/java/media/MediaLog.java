package media;

import android.util.Log;

/** The media player's log: errors go to the Android log with their throwable. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
