package Y4;

import android.util.Log;

/** The work logger: one shared instance that writes warnings to the Android log. */
public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 d() {
        return INSTANCE;
    }

    public void g(String tag, String message) {
        Log.w(tag, message);
    }
}
