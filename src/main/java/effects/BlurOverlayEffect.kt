package effects

import android.graphics.Bitmap
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect

/**
 * A blurred area over the video on the timeline: where and when it is shown, the shape of the
 * area (maskBounds) and the mask bitmap drawn from coordinates and shape. The creation time is
 * stamped when it is made; lastModifiedMs is restamped by the editor each time the effect is
 * moved, and the editor redraws blurMask from the moved copy's coordinates.
 */
data class BlurOverlayEffect(
    @JvmField val uuid: ParcelUuid,
    @JvmField val startOnTimelineMs: Long,
    @JvmField val effectDurationMs: Long,
    @JvmField val timelineIndex: Int,
    @JvmField val coordinates: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long = System.currentTimeMillis(),
    @JvmField val lastModifiedMs: Long = creationTimestampMs,
    @JvmField val maskBounds: ObjectEffect.BlurEffect.ShapeType,
    @JvmField val blurMask: Bitmap,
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
