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
    override val uuid: ParcelUuid,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinates: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long = System.currentTimeMillis(),
    @JvmField val lastModifiedMs: Long = creationTimestampMs,
    @JvmField val maskBounds: ObjectEffect.BlurEffect.ShapeType,
    @JvmField val blurMask: Bitmap,
) : OverlayEffect2() {

    override val stableUuid: ParcelUuid
        get() = uuid

    override val editable: Boolean
        get() = true

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinates

    override fun getCreationTimestampMs(): Long = creationTimestampMs
}
