package effects

import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * An image placed over the video on the timeline: where and when it is shown. The creation time
 * is stamped when it is made; lastModifiedMs is restamped by the editor each time the effect is
 * moved.
 */
data class ImageOverlayEffect(
    override val uuid: ParcelUuid,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinates: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long = System.currentTimeMillis(),
    @JvmField val lastModifiedMs: Long = creationTimestampMs,
) : OverlayEffect2() {

    override val stableUuid: ParcelUuid
        get() = uuid

    override val editable: Boolean
        get() = true

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinates

    override fun getCreationTimestampMs(): Long = creationTimestampMs
}
