package logging;

import android.util.Log;

/** Debug log lines of a label and a flag under a given tag; name is the value's parameter name. */
public final class TaggedLog {
    private TaggedLog() {
    }

    public static void logFlag(boolean value, String prefix, String name, String tag) {
        Log.d(tag, prefix + value);
    }
}
