package timeline;

import java.util.ArrayList;
import java.util.List;

import editor.model.VideoRecordRange;

/**
 * The V1 editor's timeline: the video ranges it shows and the selected span (-1 to -1 when
 * nothing is selected).
 */
public final class TimelineState {
    public float selectionStart = -1.0f;
    public float selectionEnd = -1.0f;
    public final ArrayList videoRanges = new ArrayList();

    public void setVideoRanges(List ranges) {
        videoRanges.clear();
        videoRanges.addAll(ranges);
    }

    /** The playing time of all the ranges together. */
    public long getDurationMs() {
        long total = 0L;
        for (Object range : videoRanges) {
            total += ((VideoRecordRange) range).getPlaybackDurationMs();
        }
        return total;
    }

    /** Drops the selection. */
    public void reset() {
        selectionStart = -1.0f;
        selectionEnd = -1.0f;
    }
}
