package effects

import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/**
 * An image placed over the video on the timeline: where and when it is shown. The creation time
 * is stamped when it is made; lastModifiedMs is restamped by the editor each time the effect is
 * moved.
 */
data class ImageOverlayEffect(
    @JvmField val uuid: ParcelUuid,
    @JvmField val startOnTimelineMs: Long,
    @JvmField val effectDurationMs: Long,
    @JvmField val timelineIndex: Int,
    @JvmField val coordinates: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long = System.currentTimeMillis(),
    @JvmField val lastModifiedMs: Long = creationTimestampMs,
) : OverlayEffect2() {

    override fun getUuid(): ParcelUuid = uuid

    override fun getStableUuid(): ParcelUuid = uuid

    override fun getStartOnTimelineMs(): Long = startOnTimelineMs

    override fun getEffectDurationMs(): Long = effectDurationMs

    override fun getTimelineIndex(): Int = timelineIndex

    override fun getEditable(): Boolean = true

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinates

    override fun getCreationTimestampMs(): Long = creationTimestampMs
}
