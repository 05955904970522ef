package effects

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * Sticker overlay loaded from a uri, with a separate hi-res url and flag. No equals or hashCode is
 * defined in this class.
 */
class StickerEffect(
    override val uuid: ParcelUuid,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinatesParams: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long,
    @JvmField val uri: Uri,
    @JvmField val isHiRes: Boolean,
    @JvmField val title: String,
    @JvmField val hiResUrl: String,
) : OverlayEffect2() {

    /**
     * This constructor puts the timeline index first: index, start, duration, creation
     * timestamp, then uri, uuid, coordinates, title and hi-res url.
     */
    constructor(
        timelineIndex: Int,
        startOnTimelineMs: Long,
        effectDurationMs: Long,
        creationTimestampMs: Long,
        uri: Uri,
        uuid: ParcelUuid,
        coordinatesParams: ObjectEffectCoordinatesParams,
        title: String,
        hiResUrl: String,
        isHiRes: Boolean,
    ) : this(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, uri, isHiRes, title, hiResUrl)

    /**
     * Stamps the creation time from the wall clock at construction, and isHiRes starts false.
     */
    constructor(
        uuid: ParcelUuid,
        startOnTimelineMs: Long,
        effectDurationMs: Long,
        timelineIndex: Int,
        coordinatesParams: ObjectEffectCoordinatesParams,
        uri: Uri,
        title: String,
        hiResUrl: String,
    ) : this(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, System.currentTimeMillis(), uri, false, title, hiResUrl)

    /** The start, under the name the timeline manager reads. */
    val startMs: Long
        get() = startOnTimelineMs

    override val stableUuid: ParcelUuid
        get() = uuid

    override val editable: Boolean
        get() = true

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinatesParams

    override fun getCreationTimestampMs(): Long = creationTimestampMs

    fun copy(
        uuid: ParcelUuid = this.uuid,
        startOnTimelineMs: Long = this.startOnTimelineMs,
        effectDurationMs: Long = this.effectDurationMs,
        timelineIndex: Int = this.timelineIndex,
        coordinatesParams: ObjectEffectCoordinatesParams = this.coordinatesParams,
        creationTimestampMs: Long = this.creationTimestampMs,
        uri: Uri = this.uri,
        isHiRes: Boolean = this.isHiRes,
        title: String = this.title,
        hiResUrl: String = this.hiResUrl,
    ): StickerEffect = StickerEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, uri, isHiRes, title, hiResUrl)

    /** The same sticker moved on the timeline. */
    fun copy(startMs: Long): StickerEffect = copy(startOnTimelineMs = startMs)

    override fun toString(): String =
        "StickerEffect(uuid=$uuid, startOnTimelineMs=$startOnTimelineMs, effectDurationMs=$effectDurationMs, " +
            "timelineIndex=$timelineIndex, coordinatesParams=$coordinatesParams, creationTimestampMs=$creationTimestampMs, " +
            "uri=$uri, isHiRes=$isHiRes, title=$title, hiResUrl=$hiResUrl)"

    companion object {
        /**
         * Unlike the other effects, every field has a bit, uuid included: 1 uuid, 2 start, 4
         * duration, 8 timeline index, 16 coordinates, 32 creation timestamp, 64 uri, 128 isHiRes,
         * 256 title, 512 hi-res url. A set bit keeps the source value. Mask 1023 gives a
         * field-for-field copy, and mask 895 takes only isHiRes from the arguments.
         */
        @JvmStatic
        fun copy(
            effect: StickerEffect,
            uuid: ParcelUuid?,
            startOnTimelineMs: Long,
            effectDurationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            uri: Uri?,
            isHiRes: Boolean,
            title: String?,
            hiResUrl: String?,
            mask: Int,
        ): StickerEffect = StickerEffect(
            if (mask and 1 != 0) effect.uuid else uuid!!,
            if (mask and 2 != 0) effect.startOnTimelineMs else startOnTimelineMs,
            if (mask and 4 != 0) effect.effectDurationMs else effectDurationMs,
            if (mask and 8 != 0) effect.timelineIndex else timelineIndex,
            if (mask and 16 != 0) effect.coordinatesParams else coordinatesParams!!,
            if (mask and 32 != 0) effect.creationTimestampMs else creationTimestampMs,
            if (mask and 64 != 0) effect.uri else uri!!,
            if (mask and 128 != 0) effect.isHiRes else isHiRes,
            if (mask and 256 != 0) effect.title else title!!,
            if (mask and 512 != 0) effect.hiResUrl else hiResUrl!!,
        )

        /** Same as copy. */
        @JvmStatic
        fun `copy$default`(
            effect: StickerEffect,
            uuid: ParcelUuid?,
            startOnTimelineMs: Long,
            effectDurationMs: Long,
            timelineIndex: Int,
            coordinatesParams: ObjectEffectCoordinatesParams?,
            creationTimestampMs: Long,
            uri: Uri?,
            isHiRes: Boolean,
            title: String?,
            hiResUrl: String?,
            mask: Int,
        ): StickerEffect = copy(effect, uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams, creationTimestampMs, uri, isHiRes, title, hiResUrl, mask)
    }
}
