package app.captions2

import app.timeline.TimelineDragType
import app.timeline.TimelinePointer
import app.timeline.TimelineZoomController
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View
import effects.timed.TimelineItem

/**
 * The V2 editor's effect rows hand a tap, a drag's start and its drop to the timeline's controller:
 * selectEffect, applyEffect and removeEffect (the changed effect goes onto the timeline, undoable).
 * Time 0 sits at the timeline's trimAreaStart; the rest (zoom, scroll and lock) it does not offer.
 */
class TimelineSelectionBridge(private val timeline: TimelineContainerV2View) : TimelineZoomController {
    override fun selectTrack(track: TimelineItem?) = timeline.controller?.selectEffect(track) ?: Unit

    override fun setPointer(type: TimelinePointer?, castedView: TimelineItem?) =
        timeline.controller?.applyEffect(TimelineDragType.EFFECT_DRAG, castedView) ?: Unit

    override fun removeTrack(track: TimelineItem) = timeline.controller?.removeEffect(track) ?: Unit

    override fun adjustForTrack(track: TimelineItem) = track

    override fun canDropTrack(track: TimelineItem) = true

    override fun getMode() = timeline.trimAreaStart

    override fun getMaxZoom() = 0

    override fun getMinZoom() = 0

    override fun getPlayhead() = 0L

    override fun setSnapping(value: Boolean) {}

    override fun setZoomLevel(newZoom: Int) {}

    override fun setZoomEnabled(value: Boolean, locked: Boolean) {}

    override fun setScrollEnabled(value: Boolean, locked: Boolean) {}

    override fun isDragging() = false

    override fun isLocked() = false

    override fun getStart() = 0L

    override fun v() = 0L

    override fun y() {}
}
