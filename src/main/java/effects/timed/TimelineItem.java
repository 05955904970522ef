package effects.timed;

import android.os.ParcelUuid;

/**
 * Item placed on the timeline; start and duration are in milliseconds.
 */
public interface TimelineItem {
    /**
     * Whether the effect is editable.
     */
    boolean getEditable();

    long getEffectDurationMs();

    boolean getAttachToTimeline();

    long getStartOnTimelineMs();

    int getTimelineIndex();

    ParcelUuid getStableUuid();

    ParcelUuid getUuid();
}
