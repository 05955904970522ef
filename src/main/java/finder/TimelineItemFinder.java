package finder;

import effects.timed.TimelineItem;

import java.util.List;

/** Looks up the timeline item under a playback position. */
public final class TimelineItemFinder {
    private TimelineItemFinder() {
    }

    /**
     * The first item (in list order) whose span, from its start on the timeline to start plus
     * duration (end excluded), holds positionMs; null when none does.
     */
    public static TimelineItem find(int positionMs, List items) {
        for (Object obj : items) {
            TimelineItem item = (TimelineItem) obj;
            long start = item.getStartOnTimelineMs();
            if (start <= positionMs && positionMs < start + item.getEffectDurationMs()) {
                return item;
            }
        }
        return null;
    }
}
