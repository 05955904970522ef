package sorting;

import java.util.Comparator;

import subtitles.TimedCue;

/** Orders items, picked by kind. Kind 16: timed cues by start time, earliest first. */
public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            default:
                return Long.compare(((TimedCue) first).startTimeUs, ((TimedCue) second).startTimeUs);
        }
    }
}
