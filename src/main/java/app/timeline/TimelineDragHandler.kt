/*
 * Handles drag gestures on timeline views and chooses what to do by the view's tagHolder. RIGHT
 * and LEFT drags pass the horizontal offset to the container. EFFECT drags move the view, snap it
 * to a visible row and rewrite its track index. The handler keeps the last pointer X, the Y grab
 * offset and an edge-scroll offset across calls, and only onDragEnded resets them, so each new
 * drag depends on the previous one having ended. During a move, if canDropTrack accepts the item,
 * buildEffectAt rebuilds the effect from the view's position and width, and adjustForTrack's
 * result becomes the view's timelineItem tag.
 */
package app.timeline

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView
import app.core2.tagHolder
import com.fenriro.sdk.veui.R
import effects.AddAudioButtonEffect
import effects.BlurEffect
import effects.CaptionEffect
import effects.DrawEffect
import effects.LowerThirdEffect
import effects.StickerEffect
import effects.copy
import effects.timed.TimelineItem
import effects.timed.VisualTimedEffectData
import j2.TrackIndexHelper
import kotlin.math.roundToInt
import kotlin.math.roundToLong

internal class TimelineDragHandler(
    private val container: TimelineEffectsContainerView,
) : DragCallbacks {
    /**
     * -1 means unset: the first onDragMoved call seeds it, and each move then sets it to the
     * current X, so every move applies only the delta since the previous event.
     */
    private var startX = -1f
    /**
     * Captured once per drag as the touch's offset from the view's top in scrolled content
     * coordinates, so the view keeps its grab point while the container scrolls.
     */
    private var startYOffset = -1f
    /**
     * Changes by container.H on each throttled tick while the pointer stays in a side edge band,
     * returns to 0 once it leaves, and is passed to setZoomLevel.
     */
    private var edgeScrollOffset = 0
    /**
     * Timestamps of the last throttled horizontal and vertical edge checks, compared against
     * elapsedRealtime.
     */
    private var lastHorizontalScrollTime: Long = -1
    private var lastVerticalScrollTime: Long = -1

    override fun onDragStarted(view: View) {
        // Raises the dragged view above its siblings in drawing order, and onDragEnded does this
        // again.
        view.bringToFront()
        val state = view.tagHolder
        if (state == TimelinePointer.EFFECT) {
            val inner = TimelineEffectsContainerView.e(view)
            // A missing or non-Int trackIndex tag falls back to index 0, here and in the later
            // reads.
            val currentIndex = inner.getTag(R.id.trackIndex) as? Int ?: 0
            val snapped = TrackIndexHelper.computeIndex(currentIndex, container.x)
            TimelineEffectsContainerView.m(snapped, TimelineEffectsContainerView.e(view))
            // Starting an effect drag passes null to selectTrack; onDragEnded may pass the view's
            // item again later.
            container.b?.selectTrack(null)
        }
        (view as? TimelinePointersView)?.setPointerActivated(true)
        container.b?.setPointer(view.tagHolder, TimelineEffectsContainerView.f(view))
    }

    override fun onDragMoved(view: View, eventX: Float, eventY: Float) {
        val bounds = container.l0
        val edgeFraction = container.y
        // Only the first move of a drag seeds these, because onDragEnded resets them to -1.
        if (startX == -1f) startX = eventX
        if (startYOffset == -1f) startYOffset = eventY - view.y + container.scrollY

        when (view.tagHolder) {
            TimelinePointer.RIGHT -> {
                // For example, with startX 100 and eventX 112.4 the offset is 12 pixels since the
                // last event.
                val offset = (eventX - startX).roundToInt()
                val scrollX = TimelineEffectsContainerView.x0
                container.p(offset, view)
            }

            TimelinePointer.LEFT -> {
                val offset = (eventX - startX).roundToInt()
                val scrollX = TimelineEffectsContainerView.x0
                container.o(offset, view)
            }

            TimelinePointer.EFFECT -> {
                view.x = container.l(view, view.x + eventX - startX, container.c)
                val targetY = eventY - startYOffset + container.scrollY

                // Snap vertically to the nearest row that is currently visible
                val yPositions = container.j
                val nearestEntry = yPositions.entries
                    .filter { (_, y) ->
                        !(y.toFloat() < container.scrollY) && !(y.toFloat() > container.height + container.scrollY)
                    }
                    .minByOrNull { (_, y) -> kotlin.math.abs(targetY - y.toFloat()) }
                view.y = nearestEntry?.value?.toFloat() ?: 0f

                val inner = TimelineEffectsContainerView.e(view)
                val currentIndex = inner.getTag(R.id.trackIndex) as? Int ?: 0
                // The current track index is kept when container.a returns true; otherwise the
                // index comes from container.n.
                val targetIndex = if (TimelineEffectsContainerView.a(container, view, eventY))
                    currentIndex
                else
                    container.n
                TimelineEffectsContainerView.m(
                    TrackIndexHelper.computeIndex(targetIndex, container.x),
                    TimelineEffectsContainerView.e(view)
                )

                val now = SystemClock.elapsedRealtime()
                // Vertical auto-scroll runs at most once per EDGE_SCROLL_INTERVAL, however often
                // move events arrive.
                if (now - lastVerticalScrollTime >= EDGE_SCROLL_INTERVAL) {
                    val stepSize = container.l_2
                    val edgeSize = container.k
                    val half = edgeSize / 2
                    // With edgeSize 40, stepSize 10 and a top of 0, any eventY below 20 gives a
                    // deltaY of -50, and an eventY within 20 of the bottom gives +50.
                    val deltaY = when {
                        eventY < bounds.top + half -> -(edgeSize + stepSize)
                        eventY > bounds.bottom - half -> stepSize + edgeSize
                        else -> 0
                    }
                    container.q0.startScroll(0, container.scrollY, 0, deltaY)
                    container.r0 = false
                    lastVerticalScrollTime = now
                }

                val controller = container.b
                // Scroll flags are sent only while the controller reports isLocked.
                if (controller != null && controller.isLocked) {
                    controller.setScrollEnabled(
                        container.j(eventY),
                        container.i(eventY)
                    )
                }
            }

            null -> Log.w(TAG, "Unhandled state - null", null)
        }

        val now = SystemClock.elapsedRealtime()
        // Horizontal edge handling is throttled separately and more tightly, at
        // HORIZONTAL_SCROLL_INTERVAL.
        if (now - lastHorizontalScrollTime >= HORIZONTAL_SCROLL_INTERVAL) {
            val stepSize = container.H
            // With edgeFraction 0.1 and a width of 1000, an eventX above 900 adds H, one below 100
            // subtracts it, and anything between resets the offset to 0.
            when {
                eventX > (1 - edgeFraction) * bounds.width() -> edgeScrollOffset += stepSize
                eventX < edgeFraction * bounds.width() -> edgeScrollOffset -= stepSize
                else -> edgeScrollOffset = 0
            }
            container.b?.setZoomLevel(edgeScrollOffset)
            lastHorizontalScrollTime = now
        }

        // startX advances only after both branches have used it, so the next move's offset is
        // measured from this event.
        startX = eventX
        container.requestLayout()

        val timelineItem = TimelineEffectsContainerView.f(view)
        if (timelineItem != null) {
            val controller = container.b
            // The effect is rebuilt only when there is an item and canDropTrack accepts it, and
            // the transition is applied only when adjustForTrack returns non-null.
            if (controller != null && controller.canDropTrack(timelineItem)) {
                val newEffect = buildEffectAt(view, eventY)
                if (newEffect != null) {
                    val replacement = controller.adjustForTrack(newEffect)
                    if (replacement != null) {
                        view.setTag(R.id.timelineItem, replacement)
                        container.provider.applyTransition(
                            TimelineEffectsContainerView.e(view),
                            replacement,
                            timelineItem,
                            container.Q
                        )
                    }
                }
            }
        }
    }

    override fun onDragEnded(view: View, eventY: Float) {
        // Resetting these makes the next onDragMoved reseed startX and the grab offset from its
        // first event.
        startX = -1f
        startYOffset = -1f
        edgeScrollOffset = 0

        val inner = TimelineEffectsContainerView.e(view)
        val currentIndex = inner.getTag(R.id.trackIndex) as? Int ?: 0
        TimelineEffectsContainerView.m(currentIndex, TimelineEffectsContainerView.e(view))

        if (!TimelineEffectsContainerView.a(container, view, eventY)) {
            container.h()
        } else {
            val controller = container.b
            (controller?.getMode() ?: 0).let { mode ->
                buildEffectAt(view, eventY)?.let { controller?.removeTrack(it) }
                // For RIGHT, x 400, width 200, mode 50 and m0 30 give 520. For LEFT, the same
                // values give 320. Other tags give 0.
                val resetLevel = when (view.tagHolder) {
                    TimelinePointer.RIGHT -> {
                        (view.x + TimelineEffectsContainerView.e(view).width - mode - container.m0).roundToInt()
                    }

                    TimelinePointer.LEFT -> {
                        (view.x - mode - container.m0).roundToInt()
                    }

                    else -> 0
                }
                controller?.setZoomLevel(resetLevel)
            }
        }

        // Scrolling is disabled on both sides at every drag end, whichever branch ran above.
        container.b?.setScrollEnabled(false, false)
        (view as? TimelinePointersView)?.setPointerActivated(false)

        // Selection is passed on only when clicks are enabled and the view is not already
        // selected.
        if (container.isClickEnabled && !view.isSelected) {
            container.b?.selectTrack(TimelineEffectsContainerView.f(view))
        }
        view.bringToFront()
    }

    /**
     * Turns the view's pixel geometry into time through container.Q. It returns null when the view
     * has no item, returns AddAudioButtonEffect unchanged, and throws IllegalStateException for
     * types not listed.
     */
    private fun buildEffectAt(view: View, eventY: Float): TimelineItem? {
        val original = TimelineEffectsContainerView.f(view)
        if (original == null) {
            Log.w(TAG, "Cannot update timed effect with new width: Unknown!", null)
            return null
        }
        val controller = container.b
        val mode = controller?.getMode() ?: 0
        // For example, x 250, mode 50 and Q 0.1 give a startTime of 2000.
        val startTime = ((view.x - mode) / container.Q).roundToLong()
        val viewTop = view.y
        val viewTag = view.tagHolder ?: TimelinePointer.EFFECT

        // A locked EFFECT drag picks track 0 with snapping on when container.j matches, or track g
        // with snapping off when container.i matches; every other case derives the track from the
        // view's top.
        val track = when {
            viewTag == TimelinePointer.EFFECT && controller?.isLocked == true -> {
                when {
                    container.j(eventY) -> {
                        controller.setSnapping(true)
                        0
                    }

                    container.i(eventY) -> {
                        controller.setSnapping(false)
                        container.g
                    }

                    else -> TimelineEffectsContainerView.b(container, viewTop)
                }
            }

            else -> TimelineEffectsContainerView.b(container, viewTop)
        }

        // Width over Q, so a width of 300 at Q 0.1 gives a duration of 3000.
        val duration = (TimelineEffectsContainerView.e(view).width / container.Q).roundToLong()

        return when (original) {
            is VisualTimedEffectData -> {
                // With a start of 2000 and a duration of 3000, end is 5000; both ends are also
                // converted through container.f.getPosition.
                val start = startTime.toInt()
                val startPosition = container.f.getPosition(start)
                val end = duration.toInt() + start
                VisualTimedEffectData(
                    original.drawable as VisualEffectDrawable,
                    startPosition,
                    start,
                    container.f.getPosition(end),
                    end,
                    track,
                    original.uri,
                    original.name,
                    original.repeat,
                    original.uuid
                )
            }

            is EditorMusicEffect -> original.copy(
                effectDurationMs = duration,
                startOnTimelineMs = startTime,
                timelineIndex = track
            )

            is CaptionEffect -> original.copy(
                startMs = startTime,
                durationMs = duration,
                timelineIndex = track
            )

            is DrawEffect -> original.copy(
                startOnTimelineMs = startTime,
                effectDurationMs = duration,
                timelineIndex = track
            )

            is LowerThirdEffect -> original.copy(
                startOnTimelineMs = startTime,
                effectDurationMs = duration,
                timelineIndex = track
            )

            is StickerEffect -> original.copy(
                startOnTimelineMs = startTime,
                effectDurationMs = duration,
                timelineIndex = track
            )

            is BlurEffect -> original.copy(
                startOnTimelineMs = startTime,
                effectDurationMs = duration,
                timelineIndex = track
            )

            is AddAudioButtonEffect -> original
            else -> error("Not supported effect type")
        }
    }

    private companion object {
        const val TAG = "TimelineEffectContainer"
        /**
         * Both intervals are milliseconds, matching the elapsedRealtime differences they are
         * compared with.
         */
        const val EDGE_SCROLL_INTERVAL = 400L
        const val HORIZONTAL_SCROLL_INTERVAL = 30L
    }
}
