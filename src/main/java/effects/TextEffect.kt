package effects

import android.graphics.Bitmap
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import textstyle.TextParams

/**
 * A text overlay on the timeline: the text parameters it was made from, the bitmap the text is
 * rendered to, and where and when it is shown. The creation time is stamped when it is made;
 * lastModifiedMs is restamped by the editor each time the effect is moved.
 */
data class TextEffect(
    override val uuid: ParcelUuid,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    override val timelineIndex: Int,
    @JvmField val coordinates: ObjectEffectCoordinatesParams,
    @JvmField val creationTimestampMs: Long = System.currentTimeMillis(),
    @JvmField val lastModifiedMs: Long = creationTimestampMs,
    @JvmField val textParams: TextParams,
    @JvmField val bitmap: Bitmap,
) : OverlayEffect2() {

    override val stableUuid: ParcelUuid
        get() = uuid

    override val editable: Boolean
        get() = true

    override fun getCoordinatesParams(): ObjectEffectCoordinatesParams = coordinates

    override fun getCreationTimestampMs(): Long = creationTimestampMs
}
