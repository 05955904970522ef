package effects

import android.graphics.Bitmap
import android.os.ParcelUuid
import app.gallery.model.TextStyle
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * A caption shown over the video: its text style, the bitmap the text is rendered to, and where
 * and when it is shown on the timeline; videoDurationMs is the length of the video it was made
 * for.
 */
data class CaptionEffect(
    override val uuid: ParcelUuid,
    @JvmField val startMs: Long,
    @JvmField val durationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinatesParams: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long,
    @JvmField val style: TextStyle,
    @JvmField val bitmap: Bitmap?,
    @JvmField val videoDurationMs: Long,
) : OverlayEffect2() {

    /**
     * A caption not made for a video (videoDurationMs 0); bit 32 of mask stamps the creation time
     * now instead of taking creationTimestampMs.
     */
    constructor(
        uuid: ParcelUuid,
        startMs: Long,
        durationMs: Long,
        timelineIndex: Int,
        coordinatesParams: ObjectEffectCoordinatesParams,
        creationTimestampMs: Long,
        style: TextStyle,
        bitmap: Bitmap?,
        mask: Int,
    ) : this(
        uuid,
        startMs,
        durationMs,
        timelineIndex,
        coordinatesParams,
        if (mask and 32 != 0) System.currentTimeMillis() else creationTimestampMs,
        style,
        bitmap,
        0L,
    )

    /** The start, under the name the timeline processor reads. */
    @JvmField
    val startOffsetMs: Long = startMs

    /** The style, under the name the caption editor reads. */
    @JvmField
    val textStyle: TextStyle = style

    /** The style, under the name the board view reads. */
    @JvmField
    val captionParams: TextStyle = style

    /** The style, under the name the effects controller reads. */
    val caption: TextStyle
        get() = style

    /** The rendered text, under the name the effects controller reads. */
    val placedBitmap: Bitmap
        get() = bitmap!!

    /** The coordinates, under the name the text repository and editors read. */
    @JvmField
    val coordinates: ObjectEffectCoordinatesParams = coordinatesParams

    /** Whether the caption was made for a video (it keeps to that video's time). */
    val followsVideo: Boolean
        get() = videoDurationMs > 0

    /** Whether other is this caption with the same fields, its bitmap compared by pixels. */
    fun isSameAs(other: CaptionEffect): Boolean =
        copy(bitmap = null) == other.copy(bitmap = null) &&
            (bitmap === other.bitmap || (bitmap != null && other.bitmap != null && bitmap.sameAs(other.bitmap)))

    /** The same caption restyled: new coordinates, style and bitmap. */
    fun copy(
        coordinates: ObjectEffectCoordinatesParams = coordinatesParams,
        caption: TextStyle = style,
        placedBitmap: Bitmap? = bitmap,
    ): CaptionEffect = copy(coordinatesParams = coordinates, style = caption, bitmap = placedBitmap)

    /** The same caption moved or resized on the timeline. */
    fun copy(startOnTimelineMs: Long = startMs, effectDurationMs: Long = durationMs): CaptionEffect =
        copy(startMs = startOnTimelineMs, durationMs = effectDurationMs)

    override val stableUuid: ParcelUuid
        get() = uuid

    override val startOnTimelineMs: Long
        get() = startMs

    override val effectDurationMs: Long
        get() = durationMs

    override val editable: Boolean
        get() = true

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinatesParams

    override fun getCreationTimestampMs(): Long = creationTimestampMs

    companion object {
        /**
         * A copy in which each of the first eight fields whose bit is set in mask (1 uuid, 2
         * start, 4 duration, 8 timeline index, 16 coordinates, 32 creation time, 64 style,
         * 128 bitmap) keeps the effect's value and every other takes the value given;
         * videoDurationMs is always kept.
         */
        @JvmStatic
        fun copy(
            effect: CaptionEffect,
            uuid: ParcelUuid?,
            startMs: Long,
            durationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            style: TextStyle?,
            bitmap: Bitmap?,
            mask: Int,
        ): CaptionEffect = CaptionEffect(
            if (mask and 1 != 0) effect.uuid else uuid!!,
            if (mask and 2 != 0) effect.startMs else startMs,
            if (mask and 4 != 0) effect.durationMs else durationMs,
            if (mask and 8 != 0) effect.timelineIndex else timelineIndex,
            if (mask and 16 != 0) effect.coordinatesParams else coordinatesParams!!,
            if (mask and 32 != 0) effect.creationTimestampMs else creationTimestampMs,
            if (mask and 64 != 0) effect.style else style!!,
            if (mask and 128 != 0) effect.bitmap else bitmap,
            effect.videoDurationMs,
        )

        /** Same as copy. */
        @JvmStatic
        fun `copy$default`(
            effect: CaptionEffect,
            uuid: ParcelUuid?,
            startMs: Long,
            durationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            style: TextStyle?,
            bitmap: Bitmap?,
            mask: Int,
        ): CaptionEffect = copy(effect, uuid, startMs, durationMs, timelineIndex, coordinatesParams, creationTimestampMs, style, bitmap, mask)
    }
}

/** The same caption with its text edited: new coordinates, style and bitmap (the text editor's names). */
fun CaptionEffect.copy(
    coordinates: ObjectEffectCoordinatesParams = coordinatesParams,
    style: TextStyle = this.style,
    bitmapText: Bitmap? = bitmap,
): CaptionEffect = copy(coordinates = coordinates, caption = style, placedBitmap = bitmapText)
