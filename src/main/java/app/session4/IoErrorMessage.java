/*
 * Log message wrapping an IOException; an integer kind chooses which failure text build returns,
 * and the exception's message is appended to it.
 */
package app.session4;

import com.uxcam.screenaction.log.LogMessage;

import java.io.IOException;

public final class IoErrorMessage implements LogMessage {
    public final int kind;
    public final IOException error;

    public IoErrorMessage(IOException error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final String build() {
        // Kinds 0 to 2 each name a different failure; kind 3 and any other value share the
        // sink-write text.
        switch (kind) {
            case 0:
                return "Failed to close H264 reader after init error: " + error.getMessage();
            case 1:
                Throwable cause = error;
                String msg = cause.getMessage();
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to create icon file: ");
                // Only kind 1 falls back to toString when the message is null; the other kinds
                // append the string "null" in that case.
                sb.append(msg != null ? msg : cause.toString());
                return sb.toString();
            case 2:
                return "Exception on closing MD5 input stream: " + error.getMessage();
            case 3:
                return "Failed to write sample to sink: " + error.getMessage();
            default:
                return "Failed to write sample to sink: " + error.getMessage();
        }
    }
}
