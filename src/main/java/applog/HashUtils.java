package applog;

import android.util.Log;

import app.common.kotlin.Intrinsics;

/** Debug logging of a flag: the message is the prefix followed by the flag's value. */
public final class HashUtils {
    private HashUtils() {
    }

    public static void logFlagged(boolean flag, String prefix, String paramName, String tag) {
        String message = prefix + flag;
        Intrinsics.checkNotNullParameter(message, paramName);
        Log.d(tag, message);
    }
}
