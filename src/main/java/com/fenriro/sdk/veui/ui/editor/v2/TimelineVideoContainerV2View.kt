/*
 * Lays out a horizontal timeline of video strips, sized and placed in proportion to each range's
 * playback duration, plus transition markers centred on the joins between strips. State is shared
 * with the parent `TimelineContainerV2View`, reached through `timeline.layout`: its scroll
 * position moves this view, its trim-area start offsets every strip, and its controller supplies
 * aspect ratio, playhead time and time formatting. `relayoutViews` rebinds every strip through
 * `bindRangeView` and then places markers. While a strip's handle is dragged, `resizeRangeView`
 * changes widths and shifts neighbours directly, and `dispatchDraw` stops resetting the scroll
 * translation. Strips are linked to their ranges by a view tag.
 */
package com.fenriro.sdk.veui.ui.editor.v2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.core.view.children
import com.fenriro.sdk.veui.R
import deferred.DeferredAction
import items.TimelineItemsAdapter
import editor.model.VideoRecordRange
import app.editor.overlay.TransitionListItem
import pointer.PointerResolver
import tasks.DeferredTask
import app.editor4.ThumbParams
import app.captions2.TimeScaleUpdater
import app.captions2.TimelineClickAction
import app.captions2.TimelineDragListener
import app.captions2.TimelineLongClickListener
import app.captions2.ViewTouchHandler
import app.transition.TransitionData
import app.timeline.AspectRatioProvider
import app.timeline.DragTouchListener
import app.timeline.FrameStripView
import app.timeline.TimelinePointersView as TimelineItem
import app.timeline.TimelineLabelView
import app.timeline.TimelinePointer
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TimelineVideoContainerV2View(
    context: Context,
    set: AttributeSet?
) : FrameLayout(context, set, 0) {

    /**
     * Clamped to 0..1, so an attribute value of 1.5 becomes 1 and a negative one becomes 0.
     */
    val defaultZoom: Float
    val thumbPadding: Int
    val minHeight: Int
    private val strokeWidth: Float
    val startHandleDrawable: Int
    val endHandleDrawable: Int
    private val playheadDrawable: Int
    val handleWidth: Int
    private val handleHeight: Int
    private val tintColor: Int

    var timeline: TimeScaleUpdater? = null
    var selectedRange: VideoRecordRange? = null
    /**
     * Pixels per millisecond of playback; while it is 0, `relayoutViews` does nothing. For
     * example, at 0.1 a 3000 ms range is 300 px wide.
     */
    var scale = 0.0
    /**
     * Divides `scale` in `onSizeChanged`; 0 makes that ratio 1.
     */
    var previousScale = 0.0
    /**
     * When set, `bindRangeView` rotates each frame strip and scrolls its frames by `scale *
     * playFromMs`.
     */
    var applyRotation = false
    /**
     * When set, frames are drawn at `scale / baseScale`; for example, scale 0.2 over base 0.1
     * gives 2.0. Otherwise they are drawn at 1.0.
     */
    var useRatio = false

    var baseScale = 0.0
    /**
     * Frame cell width in pixels, computed on the first size change. While it is 0,
     * `onSizeChanged` recomputes it and sends track parameters again.
     */
    var contentWidth = 0
    /**
     * The smaller of the measured width and the screen width, set in `onMeasure`.
     */
    var viewportWidth = 0
    /**
     * Copy of the parent's scroll position, taken in `dispatchDraw` only while no strip is
     * pressed.
     */
    var scrollOffset = 0
    @JvmField
    var lastOffset = 0

    /**
     * Always true here, so the marker stacking in `relayoutViews` runs and the duration label is
     * shown only on the selected strip.
     */
    private val elevationEnabled = true

    /** Set once the user has zoomed; a new thumbnail size then resets it. */
    var isUserScaled = false

    /** Colour behind the frames of each strip, shown where no frame is drawn yet. */
    var frameColor = Color.WHITE
    val cornerRadius = context.resources.getDimension(R.dimen.timeline_v2_effect_corner_radius)

    /** Gives each strip's frame cell the width-to-height ratio of the edited video. */
    val thumbsCallback = AspectRatioProvider {
        // Falls back to 1.25 when there is no timeline, no controller, or no ratio.
        timeline?.let { (it.layout as TimelineContainerV2View).controller?.getAspectRatio() } ?: 1.25f
    }

    var isTransitionsEnabled = true
    /** Set by the V2 editor, whose timeline lets several strips be selected. */
    var isMultiSelectionEnabled = false
    val transitionSize = context.resources.getDimensionPixelSize(R.dimen.timeline_v2_effect_height)
    val transitionBackgroundRes = R.drawable.transition_holder_enabled
    var isTransitionHighlighted = false

    private val adapter = TimelineItemsAdapter(this, 11)
    /**
     * Order matters: each strip's x is the summed width of the entries before it, and
     * `resizeRangeView` shifts the entries before and after the dragged one differently.
     */
    var videoViews: List<Pair<VideoRecordRange, TimelineItem>> = emptyList()
    /**
     * Each marker is placed by the strip whose `mediaId` equals its `rightVideoRecordId`.
     */
    var markerViews: List<Pair<TransitionData, TransitionListItem>> = emptyList()

    internal val leftHandleListener = TimelineClickAction(0, this)
    val dragListener = TimelineLongClickListener(this, 0)
    internal val rightHandleListener = TimelineClickAction(1, this)
    private val deferredValue = DeferredAction(DeferredTask(this, 10))

    val scroller = Scroller(context, DecelerateInterpolator())
    var scrollEnabled = true
    val gestureHandler = DragTouchListener(TimelineDragListener(this, 0))

    /**
     * Relayouts and re-posts itself every 10 ms for as long as `gestureHandler` reports a pressed
     * view, then stops on its own. It must be posted once to start. `mainHandler` is declared
     * below it, but it is only read inside `run`, after construction.
     */
    val layoutUpdater = object : Runnable {
        override fun run() {
            if (gestureHandler.pressedView != null) {
                relayoutViews()
                mainHandler.postDelayed(this, 10)
            }
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A one-shot relayout, with no check for a pressed view.
     */
    val frameCallback = object : Runnable {
        override fun run() {
            relayoutViews()
        }
    }

    companion object {
        /**
         * Tag key under which `bindRangeView` stores a strip's range and `getRangeTag` reads it
         * back.
         */
        @JvmField
        val DEFAULT_INDEX = R.id.bui_mosaic3_video_container_index
    }

    /**
     * Each attribute falls back to a resource dimension or drawable. The typed array is recycled
     * only after every read.
     */
    init {
        val ta = context.obtainStyledAttributes(set, R.styleable.FenriroVideoEditor_Timeline)
        defaultZoom = ta.getFloat(
            R.styleable.FenriroVideoEditor_Timeline_bve_timeline_default_zoom,
            0.1f
        ).coerceIn(0f, 1f)
        thumbPadding =
            ta.getDimensionPixelOffset(
                R.styleable.FenriroVideoEditor_Timeline_bve_timeline_thumb_padding,
                context.resources.getDimensionPixelSize(R.dimen.bui_mosaic3_video_timeline_video_thumb_padding)
            )
        minHeight = ta.getDimensionPixelSize(
            R.styleable.FenriroVideoEditor_Timeline_bve_timeline_min_height,
            context.resources.getDimensionPixelSize(R.dimen.bui_mosaic3_video_timeline_min_height)
        )
        strokeWidth =
            ta.getDimension(R.styleable.FenriroVideoEditor_Timeline_bve_timeline_item_stroke_width, 0f)
        startHandleDrawable =
            ta.getResourceId(
                R.styleable.FenriroVideoEditor_Timeline_bve_start_handle_drawable,
                R.drawable.bui_mosaic3_video_timeline_left
            )
        endHandleDrawable =
            ta.getResourceId(
                R.styleable.FenriroVideoEditor_Timeline_bve_end_handle_drawable,
                R.drawable.bui_mosaic3_video_timeline_right
            )
        playheadDrawable =
            ta.getResourceId(
                R.styleable.FenriroVideoEditor_Timeline_bve_playhead_drawable,
                R.drawable.bui_mosaic3_video_timeline_playhead
            )
        handleWidth = ta.getDimensionPixelSize(
            R.styleable.FenriroVideoEditor_Timeline_bve_handle_item_width,
            context.resources.getDimensionPixelSize(R.dimen.bui_mosaic3_video_timeline_handle_width)
        )
        handleHeight = ta.getDimensionPixelSize(
            R.styleable.FenriroVideoEditor_Timeline_bve_handle_item_height,
            context.resources.getDimensionPixelSize(R.dimen.bui_mosaic3_video_timeline_handle_height)
        )
        tintColor =
            ta.getColor(R.styleable.FenriroVideoEditor_Timeline_bve_playhead_tint, Color.WHITE)
        ta.recycle()
        setOnTouchListener(ViewTouchHandler(this, 0))
    }

    /**
     * While nothing is pressed, the view is translated to minus the parent's scroll position
     * (scroll 300 gives x = -300). During a drag this is skipped, so the x shifts made by
     * `resizeRangeView` are not overwritten.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (gestureHandler.pressedView == null) {
            val offset = timeline?.let { (it.layout as TimelineContainerV2View).scrollPosition } ?: 0
            x = -offset.toFloat()
            scrollOffset = offset
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Always claims the event, so the whole gesture keeps reaching this view whatever the children
     * return.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    /**
     * Strips are bound before markers because `positionMarker` reads strip positions. The marker
     * elevation step is 4 / count; with no markers the loop never runs, so the division is
     * harmless. With 4 markers, each marker overlapping its predecessor drops by 1 from 8, never
     * below 4. A lowered elevation is not restored for later markers, and the initial 0..0 span
     * treats a marker at x = 0 as overlapping.
     */
    fun relayoutViews() {
        if (scale == 0.0) return
        videoViews.forEach {
            bindRangeView(it.second, it.first)
            it.second.updatePointersFromVideo(it.first)
        }
        if (elevationEnabled) {
            var previousEndX = 0f..0f
            var elevation = 8f
            val step = 4f / markerViews.size
            markerViews.forEach {
                val view = it.second
                positionMarker(view, it.first, true)
                // Overlapping markers are stacked with decreasing elevation
                if (view.x in previousEndX) {
                    elevation = max(elevation - step, 4f)
                }
                previousEndX = view.x..(view.x + view.width)
                view.elevation = elevation
            }
        }
    }

    /**
     * Position is the sum of the rounded widths of the strips listed before the one with the same
     * `mediaId`. At scale 0.1, earlier durations of 2000 and 3000 ms give 200 + 300 = 500, plus
     * the trim-area start. If the id is not listed, every strip's width is summed.
     */
    fun bindRangeView(view: View, range: VideoRecordRange) {
        view.setTag(DEFAULT_INDEX, range)
        val offset = timeline?.let { (it.layout as TimelineContainerV2View).trimAreaStart } ?: 0
        var position = 0
        run {
            videoViews.forEach {
                val r = it.first
                if (r.mediaId == range.mediaId) {
                    return@run
                }
                position += (scale * r.playbackDurationMs).roundToInt()
            }
        }
        val timelineItem = findContainer(view)
        val lp = timelineItem.layoutParams as ViewGroup.LayoutParams
        val width = (scale * range.playbackDurationMs).roundToInt()
        lp.width = width
        timelineItem.layoutParams = lp
        if (applyRotation) {
            timelineItem.rotation = range.rotation
            timelineItem.updateRotatedBounds(range.rotation)
            timelineItem.invalidate()
            // Frame offset in pixels; for example, `playFromMs` 1500 at scale 0.1 gives 150.
            timelineItem.scrollOffset = scale * range.playFromMs
        }
        val scaleRatio = if (useRatio) scale / baseScale else 1.0
        // Invalidates only when the ratio changes, so a relayout repeated every 10 ms does not
        // force a redraw each time.
        if (timelineItem.frameScale != scaleRatio) {
            timelineItem.frameScale = scaleRatio
            timelineItem.invalidate()
        }
        view.x = offset.toFloat() + position
        view.isSelected = range.mediaId == selectedRange?.mediaId
        findTextView(view)?.let { textView ->
            textView.text = timeline?.let {
                val u = range.playbackDurationMs
                (it.layout as TimelineContainerV2View).controller?.formatTime(u) ?: ""
            }
            if (elevationEnabled) {
                // 0 and 8 are `View.VISIBLE` and `View.GONE`.
                textView.visibility = if (view.isSelected) 0 else 8
            }
        }
        // The selected strip (10) sits above every marker, which stays at 8 or less; other strips
        // (2) sit below them.
        view.elevation = if (view.isSelected) 10f else 2f
    }

    /**
     * Centres the marker on the left edge of the transition's right-hand strip and vertically on
     * that strip. If no strip matches, only visibility is changed.
     */
    fun positionMarker(
        marker: TransitionListItem,
        data: TransitionData,
        visible: Boolean
    ) {
        videoViews.find { getRangeTag(it.second)?.mediaId == data.rightVideoRecordId }
            ?.let { (_, timelineItem) ->
                marker.x = timelineItem.x - marker.width / 2
                marker.y = timelineItem.y + (timelineItem.height - marker.height) / 2
                marker.isActivated = data.available
            }
        marker.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Never intercepts, so children always receive the events. `super` is called only while a view
     * is pressed, and its result is ignored.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (gestureHandler.hasPressedView()) {
            super.onInterceptTouchEvent(event)
        }
        return false
    }

    /**
     * `super` runs first so that children have measured widths. Width is the widest child plus the
     * trim-area start, at least the screen width; for example, a 1800 px child, offset 100 and
     * screen 1080 give 1900, with a viewport of 1080. Height is at least `minHeight`.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec).coerceAtLeast(minHeight)
        val screenWidth = context.resources.displayMetrics.widthPixels
        val offset = timeline?.let { (it.layout as TimelineContainerV2View).trimAreaStart } ?: 0
        val childWidth = children.map { it.measuredWidth }.maxOrNull() ?: MeasureSpec.getSize(widthMeasureSpec)
        val width = (childWidth + offset).coerceAtLeast(screenWidth)
        setMeasuredDimension(width, height)
        viewportWidth = min(width, screenWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (contentWidth == 0) {
            val aspectRatio = timeline?.let {
                (it.layout as TimelineContainerV2View).controller?.getAspectRatio()
            } ?: 1.25f
            // For example, ratio 1.25 and `minHeight` 120 give 150, so a 1080 px viewport yields a
            // composed scale of 7.2.
            contentWidth = (aspectRatio * minHeight.toFloat()).roundToInt()
            val sc = if (previousScale == 0.0) 1.0 else scale / previousScale
            val composedScale = viewportWidth.toDouble() / contentWidth
            timeline?.let {
                val params = ThumbParams(
                    contentWidth,
                    minHeight,
                    composedScale,
                    sc
                )
                (it.layout as TimelineContainerV2View).controller?.setTrack(params)
            }
            // Centres each strip vertically in the height left above `minHeight`.
            val gap = height - minHeight.toFloat()
            videoViews.forEach { (_, view) ->
                view.y = gap / 2
            }
        }
    }

    /**
     * Consumes events only while a view is pressed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureHandler.hasPressedView()
    }

    fun getRangeTag(view: View): VideoRecordRange? {
        return view.getTag(DEFAULT_INDEX) as? VideoRecordRange
    }

    /**
     * `TimelineItem` is checked first so that a wrapper is searched through its content view.
     */
    fun findTextView(view: View): TextView? {
        return when (view) {
            is TimelineItem -> findTextView(view.contentView)
            is TextView -> view
            is TimelineLabelView -> view.label
            else -> null
        }
    }

    // Resizes the strip behind a dragged handle and returns how far the neighbouring views were shifted
    fun resizeRangeView(view: View, dx: Int): Int {
        // Throws for a view never passed to `bindRangeView`.
        val range = getRangeTag(view)
            ?: throw IllegalStateException("Video range is null!")
        val id = range.mediaId
        val timelineItem = findContainer(view)
        val currentWidth = timelineItem.layoutParams.width
        val currentTime = timeline?.let {
            (it.layout as TimelineContainerV2View).controller?.getPositionMs()
        } ?: 0L
        // Playhead position in pixels, which is the smallest width either handle allows.
        val clampTime = (currentTime * scale).toInt()

        val newWidth = when (PointerResolver.resolve(view)) {
            TimelinePointer.LEFT -> {
                // The upper bound is raised to at least `clampTime` so `coerceIn` never gets an
                // empty range, which would throw. At scale 0.1, duration 10000 and playhead 3000
                // allow 300..1000. A width of 800 with dx 50 becomes 750.
                val clamp = (range.durationMs * scale).toInt()
                val maxWidth = if (clamp < clampTime) clampTime else clamp
                (timelineItem.layoutParams.width - dx).coerceIn(clampTime, maxWidth)
            }

            TimelinePointer.RIGHT -> {
                // The right handle's limit leaves out `playFromMs`.
                val clamp = ((range.durationMs - range.playFromMs) * scale).toInt()
                val maxWidth = if (clamp < clampTime) clampTime else clamp
                (timelineItem.layoutParams.width + dx).coerceIn(clampTime, maxWidth)
            }

            else -> timelineItem.width
        }
        val lp = timelineItem.layoutParams as ViewGroup.LayoutParams
        lp.width = newWidth
        timelineItem.layoutParams = lp
        // Converts the pixel width back to milliseconds for the label.
        val newDuration = (newWidth / scale).toLong()
        findTextView(view)?.let { textView ->
            textView.text = timeline?.let {
                (it.layout as TimelineContainerV2View).controller?.formatTime(newDuration) ?: ""
            }
        }

        // Returns the shift actually applied, which can be less than dx after clamping.
        return when (PointerResolver.resolve(view)) {
            TimelinePointer.LEFT -> {
                val durationWidth = (range.durationMs * scale).toInt()
                // The frame scroll is capped at the full-duration width minus the playhead width.
                val maxOffset = (if (durationWidth < clampTime) clampTime else durationWidth) - clampTime
                val previousOffset = timelineItem.scrollOffset
                timelineItem.scrollOffset = (previousOffset + dx).coerceIn(0.0, maxOffset.toDouble())
                // For example, offset 100, dx 50 and a cap of 700 give 150, so the shift is 50.
                // The dragged strip and every strip before it move by that shift.
                val shift = (timelineItem.scrollOffset - previousOffset).toInt()
                view.x = view.x + shift
                videoViews.takeWhile { it.first.mediaId != id }.forEach { (_, item) ->
                    item.x = item.x + shift
                }
                // If no marker matches, the index is -1 and `drop(0)` shifts every marker.
                val markerIndex = markerViews.indexOfFirst { it.first.rightVideoRecordId == id }
                markerViews.drop(markerIndex + 1).forEach { (_, marker) ->
                    marker.x = marker.x + shift
                }
                shift
            }

            TimelinePointer.RIGHT -> {
                // With delta 20, strips before move by 10, strips after by 30, the container by 5
                // and the dragged strip by 10. Markers up to and including this strip's marker
                // move by 10, and later ones by 30.
                val delta = newWidth - currentWidth
                videoViews.takeWhile { it.first.mediaId != id }.forEach { (_, item) ->
                    item.x = delta / 2f + item.x
                }
                videoViews.takeLastWhile { it.first.mediaId != id }.forEach { (_, item) ->
                    item.x = delta * 3f / 2 + item.x
                }
                val markerIndex = markerViews.indexOfFirst { it.first.rightVideoRecordId == id }
                markerViews.take(markerIndex + 1).forEach { (_, marker) ->
                    marker.x = delta / 2f + marker.x
                }
                markerViews.takeLastWhile { it.first.rightVideoRecordId != id }.forEach { (_, marker) ->
                    marker.x = delta * 3f / 2 + marker.x
                }
                x = delta / 4f + x
                view.x = delta / 2f + view.x
                delta
            }

            else -> 0
        }
    }

    /**
     * Throws for any view type other than these three.
     */
    fun findContainer(view: View): FrameStripView {
        return when (view) {
            is TimelineItem -> findContainer(view.contentView)
            is FrameStripView -> view
            is TimelineLabelView -> view.findVideoView()
            else -> throw IllegalArgumentException("Not found")
        }
    }
}
