// Stand-in for an internal class of the Facebook Android SDK (not served), not the real SDK.
// One saved ANR report file: its stack trace and time, read from the file's JSON.
package app.reports;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class AnrReportEntry implements Comparable<AnrReportEntry> {
    public final File file;
    public final String stackTrace;
    public final long timestamp;

    public AnrReportEntry(File file, String stackTrace, long timestamp) {
        this.file = file;
        this.stackTrace = stackTrace;
        this.timestamp = timestamp;
    }

    /** Reads a report file; an unreadable file gives an entry that is not valid. */
    public static AnrReportEntry read(File file) {
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return new AnrReportEntry(file, json.optString("stack_trace", null), json.optLong("timestamp", 0L));
        } catch (Exception e) {
            return new AnrReportEntry(file, null, 0L);
        }
    }

    public boolean isValid() {
        return stackTrace != null && timestamp > 0L;
    }

    /** Newest first. */
    @Override
    public int compareTo(AnrReportEntry other) {
        return Long.compare(other.timestamp, timestamp);
    }

    @Override
    public String toString() {
        try {
            JSONObject json = new JSONObject();
            json.put("stack_trace", stackTrace);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
