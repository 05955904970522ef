package app.common.debug;

import android.util.Log;

/**
 * The editor's debug messages: a message is the prefix with its value; the name given with it is
 * the logger's parameter name, not logged.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** Logs prefix followed by flag under tag. */
    public static void logFlag(boolean flag, String prefix, String name, String tag) {
        Log.d(tag, prefix + flag);
    }
}
