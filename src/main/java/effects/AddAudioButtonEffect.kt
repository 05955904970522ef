package effects

import android.os.ParcelUuid
import effects.timed.TimelineItem

/**
 * Timeline item that is always attached, always editable and always at timeline index 0. One uuid
 * serves as both the stable id and the regular id.
 */
data class AddAudioButtonEffect(
    override val uuid: ParcelUuid,
    override val effectDurationMs: Long,
    override val startOnTimelineMs: Long,
    @JvmField val sourceTitle: String,
) : TimelineItem {

    override val attachToTimeline: Boolean
        get() = true

    override val editable: Boolean
        get() = true

    override val stableUuid: ParcelUuid
        get() = uuid

    override val timelineIndex: Int
        get() = 0

    override fun toString(): String =
        "AddAudioButtonEffect(uuid=$uuid, effectDurationMs=$effectDurationMs, startOnTimelineMs=$startOnTimelineMs, " +
            "timelineIndex=0, sourceTitle=$sourceTitle)"

    companion object {
        /**
         * A copy with the given duration; bit 4 of mask keeps the effect's start, otherwise the
         * start given is taken. The uuid and title are always kept.
         */
        @JvmStatic
        fun copy(effect: AddAudioButtonEffect, effectDurationMs: Long, startOnTimelineMs: Long, mask: Int): AddAudioButtonEffect =
            AddAudioButtonEffect(
                effect.uuid,
                effectDurationMs,
                if (mask and 4 != 0) effect.startOnTimelineMs else startOnTimelineMs,
                effect.sourceTitle,
            )
    }
}
