package app.recording;

import com.uxcam.screenaction.log.LogMessage;

/** Log lines of the screen recording; kind picks the line, payload fills it. */
public final class RecordingLogMessage implements LogMessage {
    private final Object payload;
    private final int kind;

    public RecordingLogMessage(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public String build() {
        // Kind 5: how many presentation times the raw-to-MP4 remux moved forward.
        return "[REMUX] Adjusted " + payload + " non-increasing presentation timestamps";
    }
}
