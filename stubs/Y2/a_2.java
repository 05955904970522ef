// Stand-in for the checks and log helpers of the media3 ExoPlayer library (not served), not the real one.
package Y2;

import android.util.Log;

/** Checks and logging (short names: i checkState, j checkNotNull, m log a warning). */
public final class a_2 {
    private a_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void m(String tag, String message) {
        Log.w(tag, message);
    }
}
