package effects.timed

import android.os.ParcelUuid

/**
 * Item placed on the timeline; start and duration are in milliseconds.
 */
interface TimelineItem {
    /**
     * Whether the effect is editable.
     */
    val editable: Boolean

    val effectDurationMs: Long

    val attachToTimeline: Boolean

    val startOnTimelineMs: Long

    val timelineIndex: Int

    val stableUuid: ParcelUuid

    val uuid: ParcelUuid
}
