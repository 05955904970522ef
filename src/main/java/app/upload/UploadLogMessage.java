package app.upload;

import com.uxcam.screenaction.log.LogMessage;

/** Fixed log lines of the recording's files; kind picks the line. */
public final class UploadLogMessage implements LogMessage {
    private final int kind;

    public UploadLogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public String build() {
        // Kind 27: the remuxed MP4 could not be renamed over the target file.
        return "[REMUX] Failed to move the remuxed MP4 into place";
    }
}
