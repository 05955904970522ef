package cues;

import java.util.List;

/** A timed text track: the times at which its shown cues change, and the cues shown at a time. */
public interface CueTimeline {
    /** The number of event times. */
    int count();

    /** The event time at index. */
    long timeAt(int index);

    /** The index of the first event time after time, or -1 when there is none. */
    int indexAfter(long time);

    /** The cues shown at time. */
    List cuesAt(long time);
}
