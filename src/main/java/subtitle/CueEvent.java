package subtitle;

import java.util.List;

/**
 * Cues parsed from a subtitle file with their timing (microseconds): shown from startTime for
 * duration, so they end at endTime.
 */
public final class CueEvent {
    public final List<?> cues;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public CueEvent(List<?> cues, long startTime, long duration) {
        this.cues = cues;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = startTime + duration;
    }
}
