package effects

import android.graphics.Bitmap
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Drawn overlay with its own bitmap. getCoordinates and getCoordinatesParams return the same
 * object. No equals or hashCode is defined in this class.
 */
class DrawEffect(
    override val uuid: ParcelUuid,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinatesParams: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long,
    /** Not checked; may be null. */
    @JvmField val bitmap: Bitmap?,
) : OverlayEffect2(), OverlayEffect {

    /** The start, under the name the timeline manager reads. */
    val startMs: Long
        get() = startOnTimelineMs

    override val stableUuid: ParcelUuid
        get() = uuid

    override val editable: Boolean
        get() = true

    override fun getBitmap(): Bitmap? = bitmap

    override fun getCoordinates(): ObjectEffectCoordinatesParams = coordinatesParams

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinatesParams

    override fun getCreationTimestampMs(): Long = creationTimestampMs

    /** A copy with the uuid and bitmap kept. */
    fun copy(
        startOnTimelineMs: Long = this.startOnTimelineMs,
        effectDurationMs: Long = this.effectDurationMs,
        timelineIndex: Int = this.timelineIndex,
        coordinatesParams: ObjectEffectCoordinatesParams = this.coordinatesParams,
        creationTimestampMs: Long = this.creationTimestampMs,
    ): DrawEffect = DrawEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, bitmap)

    /** The same drawing moved on the timeline. */
    fun copy(startMs: Long): DrawEffect = copy(startOnTimelineMs = startMs)

    override fun toString(): String =
        "DrawEffect(uuid=$uuid, startOnTimelineMs=$startOnTimelineMs, effectDurationMs=$effectDurationMs, " +
            "timelineIndex=$timelineIndex, coordinatesParams=$coordinatesParams, creationTimestampMs=$creationTimestampMs, " +
            "bitmap=$bitmap)"

    companion object {
        /**
         * A copy in which each field whose bit is set in mask (2 start, 4 duration, 8 timeline
         * index, 16 coordinates, 32 creation timestamp) keeps the effect's value and every other
         * takes the value given; the uuid and bitmap are always kept.
         */
        @JvmStatic
        fun copy(
            effect: DrawEffect,
            startOnTimelineMs: Long,
            effectDurationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            mask: Int,
        ): DrawEffect = DrawEffect(
            effect.uuid,
            if (mask and 2 != 0) effect.startOnTimelineMs else startOnTimelineMs,
            if (mask and 4 != 0) effect.effectDurationMs else effectDurationMs,
            if (mask and 8 != 0) effect.timelineIndex else timelineIndex,
            if (mask and 16 != 0) effect.coordinatesParams else coordinatesParams!!,
            if (mask and 32 != 0) effect.creationTimestampMs else creationTimestampMs,
            effect.bitmap,
        )

        /** Same as copy. */
        @JvmStatic
        fun `copy$default`(
            effect: DrawEffect,
            startOnTimelineMs: Long,
            effectDurationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            mask: Int,
        ): DrawEffect = copy(effect, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, mask)
    }
}
