package cues;

import java.util.List;

/** Cues shown together for a while: from startTime for duration (microseconds). */
public final class CueEvent {
    public final long startTime;
    public final long duration;
    public final List cues;

    public CueEvent(long startTime, long duration, List cues) {
        this.startTime = startTime;
        this.duration = duration;
        this.cues = cues;
    }
}
