/*
 * Lays out a horizontally scrolled video timeline with effect tracks and time labels, and switches
 * which tracks are shown by selection mode. All scrolling reduces to one pixel offset,
 * scrollPosition, which drags in onTouchEvent, the Scroller polled in dispatchDraw, or playback
 * through updatePosition can change. notifyScroll then passes that offset to effect items,
 * converts it to milliseconds through timeMsPerPixel and reports it to the controller.
 * setVideoPlaylist keeps one item view per clip, matched by source URI, and maxScrollOffset sums
 * their widths to bound the offset. In trim mode the view also paints a trim frame and a cursor
 * placed at trimPositionMs out of totalTrimDuration.
 */
package com.fenriro.sdk.veui.ui.editor.v2

import app.editor3.EditorActionAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.timeline.TimelineLabelView
import app.timeline.TimelinePointer
import app.timeline.TimelinePointersView as VideoItemView
import app.timeline.FrameStripView as VideoThumbnailsView
import com.fenriro.sdk.ve.thumbs.ThumbnailsInfo
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineSingleView
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.material.textview.MaterialTextView
import databinding.TimelineContainerV2ViewBinding
import app.session.PropertyChangeHandler
import dimens.ContextLazyInitializer
import app.core4.MultiDispatcher
import app.captions2.LayoutChangeAction
import app.captions2.TimeScaleUpdater
import app.captions2.TimelineClickHandler
import app.captions2.TimelineController
import app.captions2.TimelineDimen
import app.captions2.TimelineFlingListener
import app.captions2.TimelineLabelsBuilder
import app.captions2.TimelineScaleListener
import app.format.DurationFormatter
import app.gesture.PinchZoomHandler
import items.EffectItemView
import app.editor.overlay.TransitionListItem
import app.editor4.SelectionMode
import app.editor4.VideoPlaylist
import app.transition.TransitionData
import editor.model.VideoRecordRange
import res.StyleableAttrs
import app.dialog.AnimationDuration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import com.fenriro.sdk.veui.R

class TimelineContainerV2View(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    companion object {
        val scaleRange: ClosedFloatingPointRange<Float> = 0.1f..5.0f
    }

    var timelinePointer: TimelinePointer? = null
    var wasZooming = false
    var hideHeaderCompletely = false
    /**
     * Total clip duration from the last label rebuild, so addTimeDividers rebuilds the labels only
     * when that sum changes.
     */
    var lastTotalDuration: Long = 0L
    /**
     * Horizontal scroll offset in pixels; each writer here caps it at maxScrollOffset(), and
     * notifyScroll turns it into a time.
     */
    var scrollPosition: Int = 0
    /**
     * Time last written to the current-duration label; notifyScroll rewrites the label only when
     * the new time differs from this by more than 100 ms.
     */
    var lastShownTimeMs: Long = 0L
    /**
     * Left x of the trim frame drawn in dispatchDraw, recomputed in onSizeChanged.
     */
    var trimAreaStart: Int = 0
    /**
     * Playback position inside the trim range; dispatchDraw places the cursor at this share of
     * totalTrimDuration.
     */
    var trimPositionMs: Long = 0L
    var totalTrimDuration: Long = 0L
    /**
     * Previous pointer x, used to turn each move event into a scroll delta.
     */
    var lastTouchX: Float = 0f
    /**
     * Pointer x at ACTION_DOWN, compared against a 10 px slop before a drag counts as scrolling.
     */
    var downTouchX: Float = 0f
    var isScrolling = false
    var controller: TimelineController? = null

    /**
     * Setting the mode changes child visibility at once; TRIM_VIDEO also hides the header and
     * gallery button and sets isStartCentered to false.
     */
    var mode: SelectionMode = SelectionMode.MULTI
        set(value) {
            field = value
            when (value) {
                SelectionMode.SINGLE -> {
                    binding.timelineSingleTimelineView.visibility = View.VISIBLE
                    binding.timelineContainerPlayerLine.visibility = View.VISIBLE
                    binding.durationsLayout.visibility = View.VISIBLE
                    binding.durationsOverlayView.visibility = View.VISIBLE
                    binding.timelineEffectContainerView.visibility = View.GONE
                }
                SelectionMode.MULTI -> {
                    binding.timelineSingleTimelineView.visibility = View.GONE
                    binding.timelineEffectContainerView.visibility = View.VISIBLE
                    binding.timelineContainerPlayerLine.visibility = View.VISIBLE
                    binding.durationsLayout.visibility = View.VISIBLE
                    binding.durationsOverlayView.visibility = View.VISIBLE
                }
                SelectionMode.TRIM_VIDEO -> {
                    // trimAreaStart is computed only in onSizeChanged, so this takes effect at the
                    // next size change, which uses a tenth of the width instead of half.
                    isStartCentered = false
                    binding.timelineSingleTimelineView.visibility = View.GONE
                    binding.timelineEffectContainerView.visibility = View.GONE
                    binding.timelineContainerPlayerLine.visibility = View.GONE
                    binding.durationsLayout.visibility = View.GONE
                    binding.durationsOverlayView.visibility = View.GONE
                    binding.timelineSingleTimelineView.visibility = View.GONE
                    binding.timelineContainerTotalDuration.visibility = View.GONE
                    binding.timelineContainerCurrentDuration.visibility = View.GONE
                    allowGallerySources(false)
                    setHeaderVisible(false)
                }
            }
            // Visibility changes alter the measured layout, so a new layout pass is requested.
            requestLayout()
        }

    var isTouchEnabled = true
    /**
     * Animates scrollPosition; dispatchDraw reads the scroller on every draw.
     */
    val scroller = Scroller(context, DecelerateInterpolator())
    /**
     * dispatchDraw sets this back to true when the scroller stops and sends one final
     * notifyScroll(false); updatePosition ignores playback while it is false.
     */
    var isScrollFinished = true
    /**
     * While primed, onInterceptTouchEvent and onTouchEvent consume every event so the pinch is not
     * also read as a scroll.
     */
    val pinchZoomHandler = PinchZoomHandler(TimelineScaleListener(this, 0))
    /**
     * Used as pixels per millisecond: scrollPosition / timeMsPerPixel gives milliseconds and
     * timeMsPerPixel * positionMs gives pixels; a value of zero blocks every time conversion here.
     */
    var timeMsPerPixel: Double by PropertyChangeHandler(this)
    val durationFormatter = DurationFormatter(false)
    /**
     * Width in pixels of the trim frame, computed on first read.
     */
    val trimAreaWidth: Int by lazy(LazyThreadSafetyMode.NONE, ContextLazyInitializer(context, 2))
    val canShowGallerySources = true
    var isStartCentered = true

    val binding: TimelineContainerV2ViewBinding

    val borderCornerRadius: Float by lazy(LazyThreadSafetyMode.NONE, TimelineDimen(this, 0))
    val cursorCornerRadius: Float by lazy(LazyThreadSafetyMode.NONE, TimelineDimen(this, 1))
    val cursorWidth: Float by lazy(LazyThreadSafetyMode.NONE, TimelineDimen(this, 2))
    val borderInset: Float by lazy(LazyThreadSafetyMode.NONE, TimelineDimen(this, 3))

    // Frame drawn around the trim area
    val borderPaint = Paint().apply {
        color = -1
        style = Paint.Style.STROKE
        // The dimension is read as whole pixels and converted to a float stroke width.
        strokeWidth = resources.getDimensionPixelSize(R.dimen.timeline_v2_border_width) * 1.0f
    }

    // Playback cursor inside the trim area
    val cursorPaint = Paint().apply {
        color = -1
    }

    /**
     * Read from the styled attributes in init, with 1.3 used when the attribute is absent.
     */
    val zoomFactor: Float

    /**
     * Receives every event that reaches onTouchEvent once pinch handling has passed it on.
     */
    lateinit var detector: GestureDetector

    init {
        // The exception names the missing view by resource name, so a layout lacking a required
        // child fails during construction.
        fun missingViewError(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        // Inflates straight into this view, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.view_timeline_container_v2, this)
        // Each required child is looked up by ID, and a null result becomes a NullPointerException
        // before the binding is built.
        val headerView = R5_2.c(R.id.header_view, this) ?: throw missingViewError(R.id.header_view)
        val durationsLayout = R5_2.c(R.id.durations_layout, this) as LinearLayout?
            ?: throw missingViewError(R.id.durations_layout)
        val durationsOverlayView = R5_2.c(R.id.durations_overlay_view, this) ?: throw missingViewError(R.id.durations_overlay_view)
        val actionImageView = R5_2.c(R.id.action_image_view, this) as AppCompatImageView?
            ?: throw missingViewError(R.id.action_image_view)
        val actionView = R5_2.c(R.id.action_view, this) ?: throw missingViewError(R.id.action_view)
        val currentDuration = R5_2.c(R.id.current_duration, this) as MaterialTextView?
            ?: throw missingViewError(R.id.current_duration)
        // Only checked for presence; this view is not stored in the binding.
        R5_2.c(R.id.timeline_content_layout, this) as ConstraintLayout? ?: throw missingViewError(R.id.timeline_content_layout)
        val playerLine = R5_2.c(R.id.player_line, this) ?: throw missingViewError(R.id.player_line)
        val totalDuration = R5_2.c(R.id.total_duration, this) as MaterialTextView?
            ?: throw missingViewError(R.id.total_duration)
        val startEdgeView = R5_2.c(R.id.start_edge_view, this) ?: throw missingViewError(R.id.start_edge_view)
        val endEdgeView = R5_2.c(R.id.end_edge_view, this) ?: throw missingViewError(R.id.end_edge_view)
        val effectsContainer = R5_2.c(R.id.effects_container, this) as TimelineEffectsContainerView?
            ?: throw missingViewError(R.id.effects_container)
        val singleTimeline = R5_2.c(R.id.single_timeline, this) as TimelineSingleView?
            ?: throw missingViewError(R.id.single_timeline)
        val videoContainer = R5_2.c(R.id.video_container, this) as TimelineVideoContainerV2View?
            ?: throw missingViewError(R.id.video_container)
        binding = TimelineContainerV2ViewBinding(
            this, headerView, durationsLayout, durationsOverlayView,
            actionImageView, actionView, currentDuration, playerLine, totalDuration,
            startEdgeView, endEdgeView, effectsContainer, singleTimeline,
            videoContainer
        )

        // Forced left-to-right so that x positions and scroll offsets grow rightward in every
        // locale.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.TimelineContainerV2View)
        zoomFactor = typedArray.getFloat(23, 1.3f)
        // The typed array must be recycled once the attribute is read.
        typedArray.recycle()

        effectsContainer.isScrollSyncEnabled = true
        effectsContainer.isDragEnabled = true
        // The video container reports scale changes through this object; applyThumbnailsInfo calls
        // its applyTimeValue.
        videoContainer.timeline = TimeScaleUpdater(this, binding, 0)
        effectsContainer.isMultiSelect = false
        effectsContainer.isClickEnabled = true
        effectsContainer.actionListener = MultiDispatcher(this, binding, 2)
        singleTimeline.actionListener = EditorActionAdapter(this, 11)
        actionImageView.visibility = View.VISIBLE
        F_2.g(TimelineClickHandler(this, 0), actionImageView)
        F_2.g(TimelineClickHandler(this, 1), actionView)
        detector = GestureDetector(context, TimelineFlingListener(this, 0))
    }

    /**
     * Sets the video container's base density from the thumbnail screen span, keeps any user zoom
     * ratio, and then refreshes the current-time label.
     */
    fun applyThumbnailsInfo(info: ThumbnailsInfo) {
        val videoContainer = binding.timelineVideoContainerView
        // Scaling needs the measured viewport width, so before layout the work is deferred to a
        // layout-change listener.
        if (videoContainer.isLaidOut && !videoContainer.isLayoutRequested) {
            // A viewport width of timeline shows the screen span. The microsecond-to-millisecond
            // conversion is integer division, so the span is truncated to whole milliseconds.
            val basePxPerMs = videoContainer.viewportWidth.toDouble() / (info.screenSpanUs / 1000L)
            val previousBasePxPerMs = videoContainer.baseScale
            videoContainer.baseScale = basePxPerMs
            // The first base value sets the scale directly, which is a 1x zoom.
            if (previousBasePxPerMs == 0.0) {
                videoContainer.scale = basePxPerMs
            } else {
                // Rescales the current zoom by the change in base density, so the user's zoom
                // ratio survives. With a 600 px viewport over 20000 ms, the base is 0.03. If the old
                // base was 0.02 and pxPerMs was 0.04 (2x), the new pxPerMs is 0.03 / 0.02 * 0.04 =
                // 0.06, still 2x.
                videoContainer.scale = basePxPerMs / previousBasePxPerMs * videoContainer.scale
            }
            // The new scale becomes the reference for later pinches, is marked as not user-chosen,
            // and goes to the timeline callback before the item views are laid out again.
            videoContainer.previousScale = videoContainer.scale
            val scale = videoContainer.previousScale
            videoContainer.isUserScaled = false
            videoContainer.timeline?.applyTimeValue(scale)
            videoContainer.relayoutViews()
        } else {
            videoContainer.addOnLayoutChangeListener(LayoutChangeAction(videoContainer, info, 0))
        }
        // Shows the time at the current offset, for example 300 px / 0.06 = 5000 ms, and falls
        // back to lastShownTimeMs while no density is set.
        binding.timelineContainerCurrentDuration.text = controller?.formatTime(
            if (timeMsPerPixel != 0.0) (scrollPosition / timeMsPerPixel).roundToLong() else lastShownTimeMs
        ) ?: ""
    }

    /**
     * Matches the container's clip views to the playlist by source URI, creating views only for
     * new clips. Transition markers are then rebuilt and one layout pass is queued.
     */
    fun setVideoPlaylist(videoPlaylist: VideoPlaylist) {
        val videoContainer = binding.timelineVideoContainerView
        val videos = videoPlaylist.videos as List<VideoRecordRange>
        val videoIds = videos.map { it.sourceUri }
        // Views whose URI is no longer in the playlist are removed from the container first.
        videoContainer.videoViews
            .filter { !videoIds.contains(it.first.sourceUri) }
            .forEach { videoContainer.removeView(it.second) }
        // The new list follows playlist order; a clip whose URI is already shown keeps its view
        // and only swaps in the new record.
        videoContainer.videoViews = videos.map { video ->
            val existing = videoContainer.videoViews.firstOrNull { it.first.sourceUri == video.sourceUri }
            if (existing != null) {
                existing.copy(first = video)
            } else {
                val thumbnailsView = VideoThumbnailsView(videoContainer.context)
                thumbnailsView.id = View.generateViewId()
                // The strip width is scale times duration, for example 0.06 px/ms * 5000 ms = 300
                // px.
                val width = (videoContainer.scale * video.durationMs).roundToInt()
                val itemHeight = videoContainer.minHeight
                thumbnailsView.layoutParams = ViewGroup.LayoutParams(width, itemHeight)
                val frameColor = videoContainer.frameColor
                // The background is recolored only when it differs from the container's frame
                // color.
                if (thumbnailsView.backgroundPaint.color != frameColor) {
                    thumbnailsView.backgroundPaint.color = frameColor
                    thumbnailsView.invalidate()
                }
                thumbnailsView.cornerRadius = videoContainer.cornerRadius
                thumbnailsView.invalidate()
                thumbnailsView.aspectRatioProvider = videoContainer.thumbsCallback

                // The label view wraps the thumbnail strip and is itself wrapped by the item view
                // with start and end handles.
                val labelView = TimelineLabelView(videoContainer.context, null, 0)
                labelView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight)
                labelView.addView(thumbnailsView)
                labelView.ensureLabel()
                labelView.foreground = labelView.context.getDrawable(R.drawable.timeline_label_foreground)

                val itemView = VideoItemView(
                    videoContainer.startHandleDrawable,
                    videoContainer.endHandleDrawable,
                    labelView,
                    videoContainer.context,
                    true
                )
                itemView.id = View.generateViewId()
                itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                F_2.f(itemView, AnimationDuration.SHORT, videoContainer.leftHandleListener)
                itemView.setOnTouchListener(videoContainer.gestureHandler)
                itemView.setOnLongClickListener(videoContainer.dragListener)
                // Center the item vertically once its size is known
                if (itemView.isLaidOut && !itemView.isLayoutRequested) {
                    // Centers the item inside the container, for example (120 - 80) / 2 = 20 px.
                    itemView.y = (videoContainer.height.toFloat() - itemHeight) / 2
                } else {
                    itemView.addOnLayoutChangeListener(LayoutChangeAction(itemView, videoContainer, 1))
                }
                // The item is bound to its clip range before it is added, so its first layout
                // already uses the clip data.
                videoContainer.bindRangeView(itemView, video)
                videoContainer.addView(itemView)
                Pair(video, itemView)
            }
        }
        // Unlike the clip views, transition markers are all removed and recreated on every call.
        if (videoContainer.isTransitionsEnabled) {
            val transitions = videoPlaylist.transitions as List<TransitionData>
            Log.d("VEV2TimelineVideoContainer", "Add transition views = $transitions")
            videoContainer.markerViews.forEach { videoContainer.removeView(it.second) }
            videoContainer.markerViews = transitions.map { transition ->
                val transitionView = TransitionListItem(videoContainer.context)
                transitionView.id = View.generateViewId()
                transitionView.tag = transition
                val size = videoContainer.transitionSize
                transitionView.layoutParams = FrameLayout.LayoutParams(size, size)
                transitionView.background =
                    transitionView.context.getDrawable(videoContainer.transitionBackgroundRes)
                transitionView.setSelectedState(videoContainer.isTransitionHighlighted)
                // The provider's icon is shown while the marker is positioned, then replaced by an
                // enabled or disabled holder depending on whether the transition has an effect
                // URI; the tag always holds the current resource ID.
                val iconRes = transition.effectProvider.iconRes
                val itemBinding = transitionView.binding
                itemBinding.icon.setImageResource(iconRes)
                itemBinding.icon.tag = Integer.valueOf(iconRes)
                F_2.f(transitionView, AnimationDuration.SHORT, videoContainer.rightHandleListener)
                videoContainer.positionMarker(transitionView, transition, false)
                val stateIconRes = if (transition.effectUri != Uri.EMPTY) R.drawable.transition_holder_enabled else R.drawable.transition_holder_disabled
                itemBinding.icon.setImageResource(stateIconRes)
                itemBinding.icon.tag = Integer.valueOf(stateIconRes)
                videoContainer.addView(transitionView)
                Pair(transition, transitionView)
            }
        }
        // Removing before posting keeps at most one pending layout pass for each call.
        val layoutUpdater = videoContainer.layoutUpdater
        videoContainer.removeCallbacks(layoutUpdater)
        videoContainer.post(layoutUpdater)
        videoContainer.invalidate()
    }

    /**
     * With hideHeaderCompletely the hidden header is GONE and gives up its space; otherwise it is
     * INVISIBLE and keeps its space in the layout.
     */
    fun setHeaderVisible(visible: Boolean) {
        if (hideHeaderCompletely) {
            binding.headerView.visibility = if (!visible) View.GONE else View.VISIBLE
            return
        }
        binding.headerView.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Moves the scroll state forward on every draw and invalidates the visible tracks before
     * children draw, then paints the trim overlay on top of them.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        // While the scroller is still running, its x value is clamped to the allowed offsets and
        // reported as an ongoing scroll.
        if (scroller.computeScrollOffset()) {
            scrollPosition = min(max(scroller.currX, 0), maxScrollOffset())
            notifyScroll(true)
        } else if (!isScrollFinished) {
            isScrollFinished = true
            notifyScroll(false)
        }
        // The time labels move opposite to the scroll so they stay aligned with the clips.
        binding.durationsLayout.x = -scrollPosition.toFloat()
        binding.timelineVideoContainerView.invalidate()
        when (mode) {
            SelectionMode.SINGLE -> binding.timelineSingleTimelineView.invalidate()
            SelectionMode.MULTI -> binding.timelineEffectContainerView.invalidate()
            SelectionMode.TRIM_VIDEO -> Unit
        }
        super.dispatchDraw(canvas)
        if (mode == SelectionMode.TRIM_VIDEO) {
            val left = trimAreaStart * 1.0f
            val top = borderInset
            val right = trimAreaWidth + left
            val bottom = measuredHeight * 1.0f - borderInset
            canvas.drawRoundRect(
                left, top, right, bottom,
                borderCornerRadius, borderCornerRadius, borderPaint
            )
            // The cursor x is the trim width scaled by position over duration, for example left +
            // 200 / 10000 * 2500 = left + 50; max(..., 1) keeps a zero duration from dividing by
            // zero.
            val cursorLeft = left + trimAreaWidth.toFloat() / max(totalTrimDuration, 1L) * trimPositionMs
            val cursorRight = cursorWidth + cursorLeft
            val cursorBottom = measuredHeight * 1.0f
            canvas.drawRoundRect(
                cursorLeft, 0.0f, cursorRight, cursorBottom,
                cursorCornerRadius, cursorCornerRadius, cursorPaint
            )
        }
    }

    /**
     * Always reports the event as handled, so this view keeps getting the rest of the gesture even
     * when no child takes ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    /**
     * The effects container gets the first chance at each event, then the video container; only
     * when neither takes it does this view look for its own horizontal drag. Returning true sends
     * the rest of the gesture to onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Disabled touch or an active pinch makes this view take every event.
        if (!isTouchEnabled || pinchZoomHandler.primed) {
            return true
        }
        val effectsContainer = binding.timelineEffectContainerView
        val videoContainer = binding.timelineVideoContainerView
        if (!effectsContainer.onInterceptTouchEvent(event) &&
            !binding.timelineEffectContainerView.onTouchEvent(event)
        ) {
            videoContainer.onInterceptTouchEvent(event)
            if (!videoContainer.onTouchEvent(event)) {
                // Updated on each event that reaches this point, so the first move in onTouchEvent
                // uses a fresh delta.
                lastTouchX = event.x
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // A new touch stops any running scroller so that a drag does not compete
                        // with it.
                        scroller.forceFinished(true)
                        isScrolling = false
                        downTouchX = event.x
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isScrolling) {
                            isScrolling = false
                            return true
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Movement of more than 10 px from the down point starts a scroll and
                        // takes the gesture from the children.
                        if (abs(event.x - downTouchX) > 10.0f) {
                            isScrolling = true
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Places the trim frame at half the width while the start is centered, otherwise at a tenth,
     * for example 540 or 108 px when the width is 1080.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isStartCentered) {
            trimAreaStart = w / 2
            return
        }
        trimAreaStart = w / 10
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isTouchEnabled) {
            return true
        }
        // While a pinch is active, events are consumed and wasZooming is set, so the lifted
        // pointer can be handled afterwards.
        if (pinchZoomHandler.primed) {
            wasZooming = true
            return true
        }
        // After a pinch, continue scrolling from the pointer that stays down
        if (wasZooming && event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.pointerCount == 2) {
            wasZooming = false
            // With two pointers, (actionIndex + 1) % 2 picks the one that stays down; lifting
            // pointer 0 takes the x of pointer 1, so the next move gives no jump.
            lastTouchX = event.getX((event.actionIndex + 1) % 2)
            return true
        }
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> notifyScroll(true)
            MotionEvent.ACTION_UP -> {
                isScrolling = false
                notifyScroll(false)
            }
            MotionEvent.ACTION_MOVE -> {
                isScrolling = true
                // Dragging right lowers the offset, for example 400 - (530 - 500) = 370, clamped
                // between 0 and maxScrollOffset().
                scrollPosition = min(
                    max(scrollPosition - (event.x - lastTouchX).roundToInt(), 0),
                    maxScrollOffset()
                )
                notifyScroll(true)
            }
        }
        lastTouchX = event.x
        // Returns true only once a drag has moved, so a tap alone is not reported as handled here.
        return isScrolling
    }

    fun allowGallerySources(allow: Boolean) {
        // canShowGallerySources is always true, so the argument alone decides.
        binding.galleryButton.visibility = if (canShowGallerySources && allow) View.VISIBLE else View.GONE
    }

    /**
     * Sums the widths of the clip views; the pressed item uses its container's current layout
     * width, which can differ from scale times duration while it is being resized.
     */
    fun maxScrollOffset(): Int {
        val videoContainer = binding.timelineVideoContainerView
        var totalWidth = 0
        for (item in videoContainer.videoViews) {
            val activeView = videoContainer.gestureHandler.pressedView
            totalWidth += if (activeView != null && item.second.id == activeView.id) {
                videoContainer.findContainer(item.second).layoutParams.width
            } else {
                (videoContainer.scale * item.first.durationMs).roundToInt()
            }
        }
        // In trim mode the last offset leaves the trim frame width at the end, for example 750 -
        // 200 = 550, never less than 0.
        if (mode == SelectionMode.TRIM_VIDEO) {
            return max(0, totalWidth - trimAreaWidth)
        }
        return totalWidth
    }

    /**
     * Rebuilds the time labels only when a density is set and the total clip duration has changed
     * or is not positive. The builder is posted so it runs on the labels' next message-loop pass.
     */
    fun addTimeDividers() {
        if (timeMsPerPixel > 0.0) {
            var totalDuration = 0L
            for (item in binding.timelineVideoContainerView.videoViews) {
                totalDuration += item.first.durationMs
            }
            val scale = timeMsPerPixel
            if (lastTotalDuration != totalDuration || totalDuration <= 0L) {
                lastTotalDuration = totalDuration
                val durationsLayout = binding.durationsLayout
                durationsLayout.post(TimelineLabelsBuilder(durationsLayout, totalDuration, scale, this))
            }
        }
    }

    /**
     * Sends the current offset to every effect item, capped at each item's own maximum, then
     * converts it to milliseconds for the label and the controller.
     */
    fun notifyScroll(fromUser: Boolean) {
        val offset = scrollPosition
        for (child in binding.timelineEffectContainerView.children) {
            if (child is EffectItemView) {
                child.scrollOffset = offset
                child.scrollOffset = min(offset, child.maxScrollOffset)
                child.invalidate()
            }
        }
        if (timeMsPerPixel != 0.0) {
            val timeMs = (scrollPosition / timeMsPerPixel).roundToLong()
            // Keeps the label from changing on every pixel: from 5000 ms, a move to 5080 ms leaves
            // it unchanged and a move to 5120 ms rewrites it.
            if (abs(timeMs - lastShownTimeMs) > 100L) {
                lastShownTimeMs = timeMs
                binding.timelineContainerCurrentDuration.text = controller?.formatTime(timeMs) ?: ""
            }
            invalidate()
            // The controller receives the position on every call with a set density, and fromUser
            // tells user drags apart from the scroller finishing.
            controller?.setPosition(timeMs, fromUser)
        }
    }

    /**
     * In trim mode playback only moves the trim cursor. Otherwise playback moves the scroll only
     * when no drag, scroller animation or item press is in progress, so it does not fight the
     * user.
     */
    fun updatePosition(positionMs: Long) {
        if (mode == SelectionMode.TRIM_VIDEO) {
            trimPositionMs = positionMs
            invalidate()
            return
        }
        if (!isScrolling && isScrollFinished) {
            if (binding.timelineVideoContainerView.gestureHandler.pressedView == null) {
                // Converts milliseconds to pixels, for example 0.06 * 5000 = 300 px, capped at
                // maxScrollOffset().
                scrollPosition = min((timeMsPerPixel * positionMs.toInt()).roundToInt(), maxScrollOffset())
                lastShownTimeMs = positionMs
                binding.timelineContainerCurrentDuration.text = controller?.formatTime(positionMs) ?: ""
                invalidate()
            }
        }
    }

    /**
     * Assigns bitmaps to each clip's strip by source URI; a clip with no entry gets an empty list,
     * which clears its frames.
     */
    fun setThumbnails(data: Map<Uri, List<Bitmap>>) {
        for (item in binding.timelineVideoContainerView.videoViews) {
            val thumbnails = data[item.first.sourceUri]
            val thumbnailsView = binding.timelineVideoContainerView.findContainer(item.second)
            thumbnailsView.frames = thumbnails ?: emptyList<Bitmap>()
            thumbnailsView.invalidate()
        }
    }
}
