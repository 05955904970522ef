package subtitles;

import java.util.List;

/** The cues shown from startTimeUs for durationUs (an unset start is Long.MIN_VALUE + 1). */
public final class TimedCues {
    public final long startTimeUs;
    public final long durationUs;
    public final List<?> cues;

    public TimedCues(long startTimeUs, long durationUs, List<?> cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
