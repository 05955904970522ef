package subtitles;

import cues.SubtitleCue;

/** A cue with the time it shows from (inclusive) and until (exclusive), in microseconds. */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(SubtitleCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
