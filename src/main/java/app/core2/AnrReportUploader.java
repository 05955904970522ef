package app.core2;

import app.reports.AnrReportEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * An ANR report about to be saved (create, then send), the reading of a saved one (fromFile), and
 * writeUInt24, which puts a 24-bit big-endian number into a buffer.
 */
public final class AnrReportUploader {
    public final String cause;
    public final String stackTrace;
    public final long timestamp;

    private AnrReportUploader(String cause, String stackTrace, long timestamp) {
        this.cause = cause;
        this.stackTrace = stackTrace;
        this.timestamp = timestamp;
    }

    public static AnrReportUploader create(String cause, String stackTrace) {
        return new AnrReportUploader(cause, stackTrace, System.currentTimeMillis() / 1000L);
    }

    public static AnrReportEntry fromFile(File file) {
        return AnrReportEntry.read(file);
    }

    /** Saves the report in the reports directory, when there is one; failures are dropped. */
    public void send() {
        File directory = AnrReportManager.getAnrDirectory();
        if (directory == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("reason", cause);
            json.put("stack_trace", stackTrace);
            json.put("timestamp", timestamp);
            try (FileOutputStream out = new FileOutputStream(new File(directory, "anr_log_" + timestamp + ".json"))) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
        }
    }

    public static void writeUInt24(int value, ByteBuffer buffer) {
        buffer.put((byte) (value >> 16));
        buffer.put((byte) (value >> 8));
        buffer.put((byte) value);
    }
}
