package effects

import android.graphics.Bitmap
import android.os.ParcelUuid
import app.editor.effects.LowerThirdData
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Lower-third overlay pairing a bitmap with its LowerThirdData. Both coordinate getters return the
 * same object. No equals or hashCode is defined in this class.
 */
class LowerThirdEffect(
    override val uuid: ParcelUuid,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinatesParams: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long,
    /** Not checked here, though the static copy checks it. */
    @JvmField val bitmap: Bitmap?,
    @JvmField val data: LowerThirdData,
) : OverlayEffect2(), OverlayEffect {

    override val stableUuid: ParcelUuid
        get() = uuid

    override val editable: Boolean
        get() = true

    override fun getBitmap(): Bitmap? = bitmap

    override fun getCoordinates(): ObjectEffectCoordinatesParams = coordinatesParams

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinatesParams

    override fun getCreationTimestampMs(): Long = creationTimestampMs

    /** A copy with the uuid, bitmap and data kept. */
    fun copy(
        startOnTimelineMs: Long = this.startOnTimelineMs,
        effectDurationMs: Long = this.effectDurationMs,
        timelineIndex: Int = this.timelineIndex,
        coordinatesParams: ObjectEffectCoordinatesParams = this.coordinatesParams,
        creationTimestampMs: Long = this.creationTimestampMs,
    ): LowerThirdEffect = LowerThirdEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, bitmap, data)

    override fun toString(): String =
        "LowerThirdEffect(uuid=$uuid, startOnTimelineMs=$startOnTimelineMs, effectDurationMs=$effectDurationMs, " +
            "timelineIndex=$timelineIndex, coordinatesParams=$coordinatesParams, creationTimestampMs=$creationTimestampMs, " +
            "bitmap=$bitmap, data=$data)"

    companion object {
        /**
         * A copy in which each field whose bit is set in mask (2 start, 4 duration, 8 timeline
         * index, 16 coordinates, 32 creation timestamp) keeps the effect's value and every other
         * takes the value given. The bitmap (64) and data (128) are kept only when their bit is
         * set; without it they are missing and the copy fails.
         */
        @JvmStatic
        fun copy(
            effect: LowerThirdEffect,
            startOnTimelineMs: Long,
            effectDurationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            mask: Int,
        ): LowerThirdEffect = LowerThirdEffect(
            effect.uuid,
            if (mask and 2 != 0) effect.startOnTimelineMs else startOnTimelineMs,
            if (mask and 4 != 0) effect.effectDurationMs else effectDurationMs,
            if (mask and 8 != 0) effect.timelineIndex else timelineIndex,
            if (mask and 16 != 0) effect.coordinatesParams else coordinatesParams!!,
            if (mask and 32 != 0) effect.creationTimestampMs else creationTimestampMs,
            (if (mask and 64 != 0) effect.bitmap else null)!!,
            (if (mask and 128 != 0) effect.data else null)!!,
        )

        /** Same as copy. */
        @JvmStatic
        fun `copy$default`(
            effect: LowerThirdEffect,
            startOnTimelineMs: Long,
            effectDurationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            mask: Int,
        ): LowerThirdEffect = copy(effect, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, mask)
    }
}
