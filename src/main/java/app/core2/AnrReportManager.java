package app.core2;

import android.util.Range;

import app.api.ApiCallback;

import java.io.File;

import org.json.JSONArray;

/**
 * Helpers of the ANR reports (their directory, whether a stuck thread is worth reporting, sending
 * and deleting reports) and clamp, which keeps a value inside a range.
 */
public final class AnrReportManager {
    private AnrReportManager() {
    }

    /**
     * The directory the reports are saved in: none, since the analytics SDK that owns it is not in
     * this build.
     */
    public static File getAnrDirectory() {
        return null;
    }

    /** A stuck main thread is reported only when the analytics SDK's own code is on its stack. */
    public static boolean isReportable(Thread thread) {
        for (StackTraceElement element : thread.getStackTrace()) {
            if (element.getClassName().startsWith("com.facebook")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Would post the reports to the analytics backend under the given name and tell the callback
     * its response. That backend is not part of this build, so nothing is sent and the callback is
     * not called; the reports stay on disk.
     */
    public static void uploadReports(String name, JSONArray reports, ApiCallback callback) {
    }

    public static void delete(File file) {
        if (file != null) {
            file.delete();
        }
    }

    public static Comparable clamp(Comparable value, Range range) {
        return range.clamp(value);
    }
}
