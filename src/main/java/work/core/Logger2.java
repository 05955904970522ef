/*
 * Wraps android.util.Log with level filtering, a lazily created process-wide default and a tag
 * helper. getInstance builds a DEBUG-level logger on first use while holding a lock; each log
 * method writes only when the configured level is at or below that method's priority, so a level
 * of WARN drops debug and info calls.
 */
package work.core;

import android.util.Log;

public final class Logger2 {
    private static final String LOG_TAG_PREFIX = "WM-";
    /**
     * Volatile so that a logger published inside the lock is seen by callers that return it after
     * leaving the lock.
     */
    public static volatile Logger2 defaultLogger;
    public static final Object defaultLoggerLock = new Object();
    // Lowest android.util.Log priority that is written.
    public final int level;

    public Logger2(int level) {
        this.level = level;
    }

    public static Logger2 getInstance() {
        synchronized (defaultLoggerLock) {
            if (defaultLogger == null) {
                defaultLogger = new Logger2(Log.DEBUG);
            }
        }
        return defaultLogger;
    }

    public static String createTag(String name) {
        int length = name.length();
        StringBuilder sb = new StringBuilder(LOG_TAG_PREFIX.length() + length);
        sb.append(LOG_TAG_PREFIX);
        // Keeps at most 20 characters of the name, so a 25-character name yields WM- plus its
        // first 20 characters, 23 in total.
        if (length >= 20) {
            name = name.substring(0, 20);
        }
        sb.append(name);
        return sb.toString();
    }

    public final void debug(String tag, String message) {
        if (this.level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (this.level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public final void error(String tag, String message, Throwable throwable) {
        if (this.level <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }

    public final void info(String tag, String message) {
        if (this.level <= Log.INFO) {
            Log.i(tag, message);
        }
    }

    public final void warn(String tag, String message) {
        if (this.level <= Log.WARN) {
            Log.w(tag, message);
        }
    }
}
