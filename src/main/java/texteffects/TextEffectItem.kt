package texteffects

import android.graphics.Bitmap
import android.os.ParcelUuid
import app.gallery.model.TextStyle
import effects.timed.TimelineItem

/**
 * A text (caption) effect on the timeline: its id, start, length, timeline line, placement
 * params, text style and the rendered text bitmap.
 */
class TextEffectItem(
    override val uuid: ParcelUuid,
    val startMs: Long,
    val durationMs: Long,
    override val timelineIndex: Int,
    val params: Any?,
    val style: TextStyle? = null,
    val bitmap: Bitmap? = null
) : TimelineItem {
    override val editable: Boolean get() = true
    override val effectDurationMs: Long get() = durationMs
    override val attachToTimeline: Boolean get() = true
    override val startOnTimelineMs: Long get() = startMs
    override val stableUuid: ParcelUuid get() = uuid
}
