/*
 * Lays out clip views in a horizontal row, each sized as zoom times its playback duration in
 * milliseconds, and centres transition items on the left edge of the clip whose mediaId they
 * reference. The row starts at the container layout's centerX, and each clip's x is the sum of the
 * widths of the entries before it in videoViews. refreshViews rebinds every clip in list order and
 * then, if labelsVisible is set, places the overlays. resizeRange resizes a clip's frame strip
 * while a handle is dragged and shifts the other views to match. dispatchDraw moves the whole
 * container opposite to the content layout's scroll position, and onMeasure makes it wide enough
 * for every child.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import app.captions2.TimeScaleUpdater
import app.captions2.TimelineLongClickListener
import app.captions2.ViewTouchHandler
import app.captions2.TimelineDragListener
import app.core2.getTimelinePointer
import app.timeline.DragTouchListener
import app.timeline.TimelinePointer
import app.timeline.TimelineViewAction
import app.timeline.FrameStripView
import app.timeline.TimelineLabelView
import app.timeline.TimelinePointersView
import app.editor.overlay.TransitionListItem
import app.editor.overlay.TaskRunner as TaskRunnerHolder
import app.transition.TransitionData
import app.bridge.DelegateAdapter
import app.bridge4.ComponentAdapterHolder
import app.gesture.TapGestureDetector as EffectMapper
import app.util.HideHintRunnable
import app.common.view.AppUtils
import app.editor4.ThumbParams
import editor.model.VideoRecordRange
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
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.fenriro.sdk.veui.R
import kotlin.math.roundToInt

/**
 * Displays the video clips of the timeline together with the transition views placed between them.
 *
 * @see TimelineContainerView
 */
class TimelineVideoContainerView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        /** Static int the Java task runner reads before refreshing the views (unused there). */
        @JvmField val x0 = 0

        /**
         * Returns the range stored by bindVideoView under ve_tag_video_range, or null when the tag
         * is missing or holds another type.
         */
        @JvmStatic
        fun getRangeTag(view: View): VideoRecordRange? {
            return view.getTag(R.id.ve_tag_video_range) as? VideoRecordRange
        }

        /**
         * Unwraps TimelinePointersView through contentView recursively until a FrameStripView or
         * TimelineLabelView is reached; any other view throws IllegalArgumentException.
         */
        @JvmStatic
        fun findThumbnailView(view: View): FrameStripView {
            return when (view) {
                is TimelinePointersView -> findThumbnailView(view.contentView)
                is FrameStripView -> view
                is TimelineLabelView -> view.findVideoView()
                else -> throw IllegalArgumentException("Not found")
            }
        }

        /**
         * Uses the same unwrapping as findThumbnailView, but returns null instead of throwing when
         * no label is found.
         */
        @JvmStatic
        fun findLabelView(view: View): TextView? {
            return when (view) {
                is TimelinePointersView -> findLabelView(view.contentView)
                is TextView -> view
                is TimelineLabelView -> view.label
                else -> null
            }
        }

        /**
         * @return horizontal shift applied to the clips while resizing
         */
        @JvmStatic
        fun resizeRange(container: TimelineVideoContainerView, view: View, delta: Int): Int {
            // Precondition: the view must already have been bound by bindVideoView, or this
            // throws.
            val range = getRangeTag(view) ?: throw IllegalStateException("Video range is null!")
            val mediaId = range.mediaId
            val frameStrip = findThumbnailView(view)

            val oldWidth = frameStrip.layoutParams.width
            val videoDurMs = container.contentLayout?.listener?.duration ?: 0L
            // videoWidth is the lower bound for the strip width, for example 2000 ms at zoom 0.1
            // gives 200 px; it is 0 when no layout or listener is set.
            val videoWidth = (videoDurMs * container.zoom).toInt()

            // Dragging the left handle leftward (negative delta) widens the strip; for example
            // width 300, delta -50, zoom 0.1 and playToMs 5000 give max 500 and a new width of
            // 350. When max is below videoWidth, videoWidth is used for it, which keeps the
            // coerceIn range valid.
            val newWidth = when (getTimelinePointer(view)) {
                TimelinePointer.LEFT -> {
                    val max = (range.playToMs * container.zoom).toInt()
                    (frameStrip.layoutParams.width + delta * -1).coerceIn(
                        videoWidth,
                        if (max < videoWidth) videoWidth else max
                    )
                }
                TimelinePointer.RIGHT -> {
                    // The right handle may extend only as far as the media left after playFromMs,
                    // converted to pixels.
                    val max = ((range.durationMs - range.playFromMs) * container.zoom).toInt()
                    (frameStrip.layoutParams.width + delta).coerceIn(
                        videoWidth,
                        if (max < videoWidth) videoWidth else max
                    )
                }
                else -> frameStrip.width
            }

            frameStrip.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = newWidth
            }

            // The label shows the new width converted back to milliseconds; it becomes empty
            // without a listener and null without a content layout.
            val durationMs = (newWidth / container.zoom).toLong()
            val label = findLabelView(view)
            label?.text = container.contentLayout?.let { layout ->
                layout.listener?.formatTime(durationMs) ?: ""
            }

            return when (getTimelinePointer(view)) {
                TimelinePointer.LEFT -> {
                    // Trimming from the start moves the visible part of the frames and the clip itself
                    val max = (range.playToMs * container.zoom).toInt()
                    // maxOffset is how far the frames may scroll, which is the clamped width limit
                    // minus videoWidth.
                    val maxOffset = (if (max < videoWidth) videoWidth else max) - videoWidth
                    val oldOffset = frameStrip.scrollOffset
                    frameStrip.scrollOffset = oldOffset + delta
                    // After clamping, shift is the movement that was actually applied; for example
                    // oldOffset 40, delta 30 and maxOffset 50 give 50 and a shift of 10, so
                    // dragging past the limit moves nothing further.
                    frameStrip.scrollOffset = frameStrip.scrollOffset.coerceIn(0.0, maxOffset.toDouble())
                    val shift = (frameStrip.scrollOffset - oldOffset).toInt()
                    view.x = view.x + shift
                    // Only clips before the dragged one move; if its mediaId is not in the list,
                    // every clip moves.
                    container.videoViews.takeWhile {
                        it.first.mediaId != mediaId
                    }.forEach { (_, clip) ->
                        clip.x = clip.x + shift
                    }
                    // Moves overlays up to and including the first one attached to this clip; when
                    // none matches, indexOfFirst gives -1 and take(0) moves none.
                    val overlayIndex = container.overlayViews.indexOfFirst {
                        it.first.leftVideoRecordId == mediaId
                    }
                    container.overlayViews.take(overlayIndex + 1).forEach { (_, overlay) ->
                        overlay.x = overlay.x + shift
                    }
                    shift
                }
                TimelinePointer.RIGHT -> {
                    // diff is the width change in pixels and is positive when the strip grew.
                    val diff = newWidth - oldWidth
                    // For diff 40, earlier clips move by 20, later clips by 60, the dragged view
                    // by 20 and the container by 10.
                    container.videoViews.takeWhile {
                        it.first.mediaId != mediaId
                    }.forEach { (_, clip) ->
                        clip.x = diff / 2.0f + clip.x
                    }
                    container.videoViews.takeLastWhile {
                        it.first.mediaId != mediaId
                    }.forEach { (_, clip) ->
                        clip.x = diff * 3.0f / 2 + clip.x
                    }
                    val overlayIndex = container.overlayViews.indexOfFirst {
                        it.first.leftVideoRecordId == mediaId
                    }
                    container.overlayViews.take(overlayIndex + 1).forEach { (_, overlay) ->
                        overlay.x = diff / 2.0f + overlay.x
                    }
                    // Overlays after the last one attached to this clip move by the same 3/2
                    // factor as the later clips.
                    container.overlayViews.takeLastWhile {
                        it.first.leftVideoRecordId != mediaId
                    }.forEach { (_, overlay) ->
                        overlay.x = diff * 3.0f / 2 + overlay.x
                    }
                    container.x = diff / 4.0f + container.x
                    view.x = diff / 2.0f + view.x
                    // This value is returned as the horizontal shift.
                    diff
                }
                else -> 0
            }
        }
    }

    val alphaRatio: Float
    var timeline: TimeScaleUpdater? = null
    val backgroundRes: Int
    val leftMargin: Int
    val rightMargin: Int
    val labelColor: Int
    val leftHandleRes: Int
    val rightHandleRes: Int
    val borderWidth: Float
    val handleWidth: Int
    val minWidth: Int

    /**
     * Is null while timeline is null; a layout of any other type makes the cast throw
     * ClassCastException.
     */
    val contentLayout: TimelineContainerView?
        get() = timeline?.let { it.layout as TimelineContainerView }

    /**
     * Measured in pixels per millisecond, since every width is zoom times milliseconds; while it
     * is 0, refreshViews does nothing.
     */
    var zoom = 0.0
    var baseZoom = 0.0
    var applyRotation: Boolean = false
    @JvmField
    var useAspectRatio: Boolean = false
    /**
     * Used as the divisor for the frame scale when useAspectRatio is set.
     */
    var maxZoom = 0.0
    /**
     * Computed only once, in onSizeChanged, while it is still 0.
     */
    var frameWidth: Int = 0
    /**
     * Set in onMeasure to the measured width, capped at the screen width.
     */
    var visibleWidth: Int = 0
    /**
     * Copied from the content layout's scroll position in dispatchDraw.
     */
    var scrollOffset = 0
    @JvmField
    var pendingOffset: Int = 0
    val layoutRunnable = ComponentAdapterHolder(this, 20)
    /**
     * Order matters, because each clip's x is the sum of the widths of the entries before it.
     */
    var videoViews: List<Pair<VideoRecordRange, TimelinePointersView>> = emptyList()
    var overlayViews: List<Pair<TransitionData, TransitionListItem>> = emptyList()
    val flingAction = TimelineViewAction(this, 0)
    val layoutAction = TimelineLongClickListener(this, 2)
    val dragListener = TimelineViewAction(this, 1)
    val delegate = EffectMapper(DelegateAdapter(this))
    val scroller = Scroller(getContext(), DecelerateInterpolator())
    var scrollEnabled = true
    @JvmField
    val gestureHelper =
        DragTouchListener(TimelineDragListener(this, 1))
    val selectionHandler = TaskRunnerHolder(this, 7)
    /**
     * Compared by mediaId to decide which clip is selected.
     */
    var selectedRange: VideoRecordRange? = null
    var labelsVisible = false
    val mainHandler = Handler(Looper.getMainLooper())
    val updateTask = HideHintRunnable(this, 21)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimelineVideoContainerView)
        // Clamped to the range 0 to 1; the default is 0.1.
        alphaRatio = a.getFloat(R.styleable.TimelineVideoContainerView_ve_timelineForegroundAlpha, 0.1f).coerceIn(0.0f, 1.0f)
        handleWidth = a.getDimensionPixelOffset(
                R.styleable.TimelineVideoContainerView_ve_timelineHandleWidth,
                context.resources.getDimensionPixelSize(R.dimen.ve_timeline_handle_width)
            )
        // This value serves as both the minimum height in onMeasure and the frame height in
        // onSizeChanged.
        minWidth = AppUtils.getDimensionPixelSizeOr(R.dimen.ve_timeline_label_size, R.styleable.TimelineVideoContainerView_ve_timelineLabelSize, context, a)
        borderWidth = a.getDimension(R.styleable.TimelineVideoContainerView_ve_timelineVideoBorderWidth, 0.0f)
        leftHandleRes = a.getResourceId(R.styleable.TimelineVideoContainerView_ve_timelineHandleLeft, R.drawable.ve_background_timeline_handle_left)
        rightHandleRes = a.getResourceId(R.styleable.TimelineVideoContainerView_ve_timelineHandleRight, R.drawable.ve_background_timeline_handle_right)
        backgroundRes = a.getResourceId(R.styleable.TimelineVideoContainerView_ve_timelineVideoBackground, R.drawable.ve_background_trim_frame)
        rightMargin = AppUtils.getDimensionPixelSizeOr(R.dimen.timeline_video_right_margin, R.styleable.TimelineVideoContainerView_ve_timelineVideoRightMargin, context, a)
        leftMargin = AppUtils.getDimensionPixelSizeOr(R.dimen.timeline_video_left_margin, R.styleable.TimelineVideoContainerView_ve_timelineVideoLeftMargin, context, a)
        labelColor = a.getColor(R.styleable.TimelineVideoContainerView_ve_timelineLabelColor, Color.WHITE)
        // The array is recycled only after every attribute has been read, because a recycled
        // TypedArray must not be accessed.
        a.recycle()

        setOnTouchListener(ViewTouchHandler(this, 4))
    }

    override fun dispatchDraw(canvas: Canvas) {
        // While no child is pressed, x follows the negated scroll position so the clips slide left
        // as the content scrolls; during a press, x is left unchanged.
        if (gestureHelper.pressedView == null) {
            val currOffset = contentLayout?.scrollPosition ?: 0
            setX(-currOffset.toFloat())
            scrollOffset = currOffset
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Always returns true, so this view keeps receiving the rest of every gesture after
     * ACTION_DOWN, whatever the children return.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)

        return true
    }

    /**
     * Overlay elevations start at 8 and drop by 4 divided by the overlay count, never below 4,
     * each time an overlay's left edge lies inside the previous overlay's span. For example, with
     * 4 overlapping overlays they get 8, 7, 6 and 5, and the value is not restored for the
     * overlays that follow.
     */
    fun refreshViews() {
        if (zoom != 0.0) {
            videoViews.forEach {
                bindVideoView(it.second, it.first)
            }
            if (labelsVisible) {
                val base = 8.0f
                val min = 4.0f
                val dec = min / overlayViews.size
                var overlayRange = 0.0f..0.0f
                var z = base
                overlayViews.forEach { (data, view) ->
                    positionOverlay(view, data, true)
                    val left = view.x
                    if (left in overlayRange) {
                        z = (z - dec).coerceAtLeast(min)
                    }
                    view.elevation = z
                    overlayRange = view.x..(view.x + view.width)
                }
            }
        }
    }

    /**
     * Each width is rounded separately, so x lines up with the neighbours' rounded widths; for
     * example centerX 540, zoom 0.1 and earlier clips of 2000 and 3000 ms give x = 540 + 200 + 300
     * = 1040.
     */
    fun bindVideoView(view: View, range: VideoRecordRange) {
        view.setTag(R.id.ve_tag_video_range, range)
        val start = contentLayout?.centerX ?: 0
        val index = videoViews.takeWhile {
            it.first.mediaId != range.mediaId
        }
        val duration = index.fold(0) { acc, (previous, _) ->
            acc + (zoom * previous.playbackDurationMs).roundToInt()
        }
        val frameStrip = findThumbnailView(view)
        val width = (zoom * range.playbackDurationMs).roundToInt()
        frameStrip.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = width
        }
        // When applyRotation is set, the strip is rotated and its offset is set to playFromMs in
        // pixels.
        if (applyRotation) {
            val rotation = range.rotation
            frameStrip.rotation = rotation
            frameStrip.updateRotatedBounds(rotation)
            frameStrip.invalidate()
            frameStrip.scrollOffset = zoom * range.playFromMs
        }
        val frameScale = if (useAspectRatio) zoom / maxZoom else 1.0
        // The strip is invalidated only when the scale actually changes.
        if (frameStrip.frameScale != frameScale) {
            frameStrip.frameScale = frameScale
            frameStrip.invalidate()
        }
        view.x = (start + duration).toFloat()
        view.isSelected = range.mediaId == selectedRange?.mediaId

        val label = findLabelView(view)
        if (label != null) {
            label.text = contentLayout?.let { layout ->
                layout.listener?.formatTime(range.playbackDurationMs) ?: ""
            }
            // When labelsVisible is false, the label's visibility is left as it was.
            if (labelsVisible) {
                label.isVisible = view.isSelected
            }
        }
        // A selected clip gets elevation 10, which is above any overlay (4 to 8); an unselected
        // clip gets 2, which is below all of them.
        view.elevation = if (view.isSelected) {
            10.0f
        } else {
            2.0f
        }
    }

    /**
     * Centres the item horizontally on the left edge and vertically on the middle of the clip that
     * carries leftVideoRecordId. Without a matching clip the position is unchanged, and moveToClip
     * controls visibility only.
     */
    fun positionOverlay(view: TransitionListItem, data: TransitionData, moveToClip: Boolean) {
        val pair = videoViews.firstOrNull { (_, clip) ->
            getRangeTag(clip)?.mediaId == data.leftVideoRecordId
        }
        val clip = pair?.second
        if (clip != null) {
            view.x = (clip.x - view.width / 2)
            view.y = (clip.y + ((clip.height - view.height) / 2))
            view.isActivated = data.available
        }
        view.visibility = if (moveToClip) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns false in both branches, so children always receive the events; the parent's method
     * is called only while a view is pressed.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (gestureHelper.hasPressedView()) {
            super.onInterceptTouchEvent(ev)
            return false
        }
        return false
    }

    /**
     * For example, children ending at 1800 with centerX 540 give 2340; on a 1080 px screen
     * visibleWidth is 1080. With no children the spec width is used, and the height is raised to
     * at least minWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var height = MeasureSpec.getSize(heightMeasureSpec)
        val minHeight = minWidth
        if (height < minHeight) {
            height = minHeight
        }
        val metrics = context.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val start = contentLayout?.centerX ?: 0
        val maxWidth = children.map { (it.x + it.width).toInt() }.maxOrNull() ?: MeasureSpec.getSize(widthMeasureSpec)
        var result = maxWidth + start
        if (result < screenWidth) {
            result = screenWidth
        }

        setMeasuredDimension(result, height)
        visibleWidth = result.coerceAtMost(screenWidth)
    }

    /**
     * Runs its body only until frameWidth is set; for example minWidth 100 and the default ratio
     * 1.25 give 125, and visibleWidth 1080 gives 8.64 frames. The adjust factor is 1 while
     * baseZoom is 0, and afterwards the clips are centred vertically.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (frameWidth == 0) {
            val ratio = contentLayout?.listener?.getAspectRatio() ?: 1.25f
            val frameHeight = minWidth.toFloat()
            frameWidth = (ratio * frameHeight).roundToInt()
            val adjust = if (baseZoom == 0.0) 1.0 else zoom / baseZoom
            val count = visibleWidth.toDouble() / frameWidth
            contentLayout?.let { layout ->
                val params = ThumbParams(frameWidth, minWidth, count, adjust)
                layout.listener?.setTrimMode(params)
            }
            videoViews.forEach {
                it.second.y = (this.height - frameHeight) / 2
            }
        }
    }

    /**
     * Consumes the touch only while gestureHelper holds a pressed view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureHelper.hasPressedView()
    }
}
