package app.camera.session;

import app.media6.MediaItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The segments recorded (or picked from the gallery) on the camera screen, at most limit of them.
 * Added and cleared on a background thread and read on the main thread.
 */
public final class RecordedSegments {
    public final int limit;
    public final List<MediaItem> items = new CopyOnWriteArrayList<>();

    public RecordedSegments(int limit) {
        this.limit = limit;
    }

    /** Adds a segment; once limit segments are held, further ones are not taken. */
    public void add(MediaItem item) {
        if (items.size() < limit) {
            items.add(item);
        }
    }

    public void clear() {
        items.clear();
    }

    /** The summed length of the segments in ms (a camera clip's getDurationUs is its length in ms). */
    public long totalDuration() {
        long totalMs = 0L;
        for (MediaItem item : items) {
            totalMs += item.getDurationUs();
        }
        return totalMs;
    }
}
