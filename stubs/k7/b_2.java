// Stand-in for a GL helper library's log under its renamed name (not the library's own code).
package k7;

import android.util.Log;

/** The GL helpers' log: b for debug messages, e for errors; messages are format strings. */
public final class b_2 {
    private static final String TAG = "EglCore";

    private b_2() {
    }

    public static void b(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
