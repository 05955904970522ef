package timeline;

import java.util.ArrayList;
import java.util.List;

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

    /** Drops the selection. */
    public void reset() {
        selectionStart = -1.0f;
        selectionEnd = -1.0f;
    }
}
