package app.camera.session;

import java.util.Stack;

import app.media6.MediaItem;

/**
 * The camera screen's records in the order they were added to the timeline: CameraFragment pushes
 * each new record and pops the last one when it is removed, and submits them once together they
 * last at least minDurationMs.
 */
public final class RecordStack {
    public final long minDurationMs;
    public final Stack<MediaItem> records = new Stack<>();

    public RecordStack(long minDurationMs) {
        this.minDurationMs = minDurationMs;
    }

    /** Whether the records together last at least minDurationMs (a camera clip's getDurationUs is its length in ms). */
    public boolean isMinDurationReached() {
        long totalMs = 0L;
        for (MediaItem item : records) {
            totalMs += item.getDurationUs();
        }
        return totalMs >= minDurationMs;
    }
}
