/*
 * Draws a horizontal strip of video thumbnails with two trim handles, dimmed areas outside the
 * selection and a playhead line, and turns touch drags into trim-range updates. onSizeChanged
 * derives all geometry from the view width and bar height, resets the handles and sends thumbnail
 * parameters to the trimmer fragment's view model. dispatchDraw paints the clipped frames,
 * overlays, handles and indicator from that geometry plus scrollX. onTouchEvent picks a drag mode
 * on ACTION_DOWN and then moves a handle, the playhead or the scroll offset. Each change goes
 * through notifySelectionChanged, which turns pixel positions into times, places the time label
 * and reports the range.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Range
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import app.account.ui.LocaleFormatter
import app.captions2.TimelineFlingListener
import app.editor.effects.TrimmerParams
import app.trimmer.VideoTrimmerFragment
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig as ThumbsConfig
import com.fenriro.sdk.veui.R
import app.common.view.AppUtils.getDimensionPixelSizeOr
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import template.editor.MultiTargetHandler

class TrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Its target is cast to VideoTrimmerFragment in onSizeChanged and notifySelectionChanged;
     * while it is null, layout and dragging still work but nothing is reported.
     */
    var fragmentHolder: MultiTargetHandler<Fragment>? = null

    var thumbsLoader: TrimmerParams? = null

    /**
     * Time covered by the scrollable track, in microseconds as notifySelectionChanged uses it;
     * while it is zero, dispatchDraw draws only the children and onTouchEvent returns false.
     */
    var duration: Long = 0
    /**
     * Time in microseconds that maps onto selectionWidth pixels when handle and playhead positions
     * are converted.
     */
    var totalDurationMicros: Long = 0

    /**
     * Screen x from which draggedPosition is measured; onSizeChanged sets it to leftOffset.
     */
    private var lineOffset = 0

    /**
     * Left x of the thumbnail strip, chosen so the strip is centred in the view.
     */
    private var leftOffset: Int = 0
    private var startX: Int = 0
    /**
     * Pixel width of the selectable strip; handle positions run from 0 to this value, and it is
     * the divisor for every position-to-time conversion.
     */
    var selectionWidth: Int = 0
    private var selectionLength: Int = 0
    /**
     * Largest allowed distance between the handles; equal to selectionWidth after layout.
     */
    var selectionRange: Int = 0
    /**
     * Smallest allowed distance between the handles, a quarter of selectionWidth.
     */
    var minGap: Int = 0
    /**
     * Playhead position relative to lineOffset; it follows a dragged handle and is clamped between
     * the handles in drag mode 3.
     */
    var draggedPosition: Int = 0
    /**
     * Handle positions are relative to startX, so 0 is the left edge of the strip.
     */
    var leftPointerPosition: Int = 0
    var rightPointerPosition: Int = 0

    private var thumbCount: Int = 0
    var thumbWidth: Int = 0
    @JvmField
    var scrollX: Int = 0
    /**
     * Fraction of thumbWidth that the last frame slot is drawn with.
     */
    var lastFrameFraction: Double = 0.0
    /**
     * Whole thumbnails only: thumbCount * thumbWidth.
     */
    var selectionPixelWidth = 0 // in pixels

    /**
     * While it is running, dispatchDraw copies currX into scrollX on each draw.
     */
    @JvmField
    val scroller = Scroller(context)

    val primaryColor: Int
    val secondaryColor: Int

    private val leftPadding: Int
    private val pointerWidth: Int

    val rightPointer: Drawable
    val leftPointer: Drawable
    val frameDrawable: Drawable

    private val verticalOffset: Float
    private val barHeight: Int
    private val indicatorHeight: Int
    private val pointerLineLength: Int
    /**
     * Upper clamp for scrollX in drag mode 4.
     */
    var maxScroll: Int = 0
    /**
     * Divisor that converts scrollX into a time offset in notifySelectionChanged.
     */
    var trackWidth: Int = 0

    /**
     * 0 is idle, 1 the left handle, 2 the right handle, 3 the playhead, 4 scrolling; it returns to
     * 0 on ACTION_UP or ACTION_CANCEL.
     */
    private var dragMode: Int = 0

    /**
     * Hit boxes relative to their anchor x; they are built in onSizeChanged, so layout must happen
     * before any touch or draw.
     */
    private lateinit var lineRect: Rect
    private lateinit var leftPointerRect: Rect
    private lateinit var rightPointerRect: Rect

    private var rightBound: Int = 0

    /**
     * x of the previous event, so each ACTION_MOVE applies only the movement since then.
     */
    private var lastTouchX = 0f

    @JvmField
    var rotation: Rotation = Rotation.ROTATION_0

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    private val sourceRect = Rect()
    private val frameRect = RectF()
    private val destRect = Rect()

    private val cornerRadius: Float
    private val edgeInset: Int
    private val gestureDetector: GestureDetector
    private val clipPath = Path()

    /**
     * Drawn when both a frame slot and the last entry of frames are null.
     */
    private val placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    private val whitePaint = Paint().apply { color = Color.WHITE }
    val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(R.dimen.trimmer_selection_stroke_width)
        strokeCap = Paint.Cap.ROUND
    }
    private val dimPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.argb(180, 0, 0, 0)
    }
    val pointerPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = resources.getDimension(R.dimen.trimmer_pointer_stroke_width)
        color = Color.argb(255, 0, 0, 0)
    }

    var viewWidth = 0
    private var viewHeight = 0

    /**
     * Null entries are drawn with the last frame, or with placeholderBitmap if that is null as
     * well.
     */
    var frames: List<Bitmap?> = emptyList()

    init {
        // Each styled attribute falls back to a resource value when it is not set in XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrimmerView)
        primaryColor = typedArray.getColor(R.styleable.TrimmerView_trimmer_primary_color, context.getColor(R.color.bnb_ve_trimmer_primary_color))
        typedArray.getColor(R.styleable.TrimmerView_trimmer_thumb_color, context.getColor(R.color.trimmer_thumb_color))
        secondaryColor = typedArray.getColor(R.styleable.TrimmerView_trimmer_secondary_color, context.getColor(R.color.bnb_ve_trimmer_secondary_color))

        leftPadding = getDimensionPixelSizeOr(R.dimen.trimmer_pointer_offset, 3, context, typedArray)
        pointerWidth = getDimensionPixelSizeOr(R.dimen.trimmer_pointer_width, 12, context, typedArray)
        verticalOffset = typedArray.getDimension(
            R.styleable.TrimmerView_trimmer_vertical_margin_value,
            context.resources.getDimension(R.dimen.trimmer_vertical_margin)
        )
        barHeight = getDimensionPixelSizeOr(R.dimen.trimmer_frames_height, 13, context, typedArray)
        indicatorHeight = getDimensionPixelSizeOr(R.dimen.trimmer_indicator_height, 8, context, typedArray)
        pointerLineLength = getDimensionPixelSizeOr(R.dimen.trimmer_pointer_line_length, 1, context, typedArray)

        rightPointer = typedArray.getDrawable(R.styleable.TrimmerView_trimmer_right_pointer) ?: typedArray.resources.getDrawable(R.drawable.selection_right, null)

        leftPointer = typedArray.getDrawable(R.styleable.TrimmerView_trimmer_left_pointer) ?: typedArray.resources.getDrawable(R.drawable.selection_left, null)

        strokePaint.color = typedArray.getColor(R.styleable.TrimmerView_trimmer_selection_color, context.getColor(R.color.bnb_ve_trimmer_selection_color))
        frameDrawable = typedArray.getDrawable(R.styleable.TrimmerView_trimmer_frame_background) ?: typedArray.resources.getDrawable(R.drawable.trimmer_frame, null)

        cornerRadius = typedArray.getDimension(R.styleable.TrimmerView_trimmer_corner_radius, 0f)
        edgeInset = typedArray.getDimensionPixelSize(R.styleable.TrimmerView_trimmer_edge_inset, 0)

        // All attribute reads must come before this call.
        typedArray.recycle()

        // Receives every touch event ahead of the drag handling in onTouchEvent.
        gestureDetector = GestureDetector(context, TimelineFlingListener(this, 1))
    }

    /**
     * Draws on top of the children in this order: clipped frames and dim overlays, left handle,
     * right handle, selection frame, then playhead.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (duration == 0L) {
            return
        }

        // Fling: each draw advances scrollX to the scroller's position and reports the selection
        // as in progress.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.currX
            notifySelectionChanged(this, true)
        }

        // Everything below is offset by the top padding.
        canvas.translate(0f, paddingTop.toFloat())

        // The rounded clip is restored in finally so that it applies only to frames and dimming
        // and not to the handles.
        val saveCount = canvas.save()
        val contentHeight = barHeight.toFloat()

        try {
            canvas.clipPath(clipPath)
            drawFrames(canvas)
            // Dims from the strip's scrolled left edge, kept at or above 0, up to the left handle
            // plus edgeInset; for example, leftOffset 20 and scrollX 50 give a left edge of 0.
            canvas.drawRect(
                max(leftOffset - scrollX, 0).toFloat(),
                verticalOffset,
                (leftOffset + leftPointerPosition + edgeInset).toFloat(),
                verticalOffset + contentHeight + 1,
                dimPaint
            )
            drawDimmedOverlay(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        // Handles are drawn in translated coordinates, so leftPointerRect (-pointerWidth..0) lies
        // just left of the handle's x.
        canvas.save()

        val pointerOffset = verticalOffset
        canvas.translate((startX + leftPointerPosition).toFloat(), pointerOffset)

        // The bounds reach half the pointer stroke width beyond the rect at the top and the
        // bottom.
        leftPointer.setBounds(
            leftPointerRect.left,
            leftPointerRect.top - (pointerPaint.strokeWidth / 2).toInt(),
            leftPointerRect.right,
            leftPointerRect.bottom + (pointerPaint.strokeWidth / 2).toInt()
        )
        leftPointer.draw(canvas)

        // x -pointerWidth/2 is the middle of the left handle rect.
        val xSpacing = -pointerWidth / 2f
        val halfViewHeight = viewHeight / 2
        val halfLineLength = pointerLineLength / 2

        // The grip line is centred on half the view height; pointerOffset is subtracted to cancel
        // the vertical translate.
        val yStartLine = halfViewHeight - halfLineLength - pointerOffset
        val yEndLine = halfViewHeight + halfLineLength - pointerOffset

        canvas.drawLine(xSpacing, yStartLine, xSpacing, yEndLine, pointerPaint)

        canvas.restore()
        canvas.save()

        canvas.translate((startX + rightPointerPosition).toFloat(), pointerOffset)

        rightPointer.setBounds(
            rightPointerRect.left,
            rightPointerRect.top - (pointerPaint.strokeWidth / 2).toInt(),
            rightPointerRect.right,
            rightPointerRect.bottom + (pointerPaint.strokeWidth / 2).toInt()
        )
        rightPointer.draw(canvas)

        // x pointerWidth/2 is the middle of the right handle rect (0..pointerWidth).
        val xSpacingRight = pointerWidth / 2f

        canvas.drawLine(xSpacingRight, yStartLine, xSpacingRight, yEndLine, pointerPaint)

        canvas.restore()

        // The selection frame spans exactly between the two handles and starts half a stroke above
        // the bar.
        val top = pointerOffset - pointerPaint.strokeWidth / 2

        frameDrawable.setBounds(
            startX + leftPointerPosition,
            top.roundToInt(),
            startX + rightPointerPosition,
            ceil(top + contentHeight).toInt()
        )
        frameDrawable.draw(canvas)

        val pointerPosition = (lineOffset + draggedPosition).toFloat()
        // Centres the indicator on the bar: with indicatorHeight 40 and barHeight 30 this is -5,
        // so the line runs from 5 px above the bar to 5 px below it.
        val verticalPadding = - (indicatorHeight - barHeight) / 2
        canvas.drawLine(
            pointerPosition,
            pointerOffset + verticalPadding,
            pointerPosition,
            pointerOffset + verticalPadding + indicatorHeight,
            strokePaint
        )
    }

    /**
     * Dims from the right handle, minus edgeInset, to the end of the content.
     */
    private fun drawDimmedOverlay(canvas: Canvas) {
        val scrollOffset = -scrollX
        // Content end is the later of the last thumbnail's end and the strip end, capped at
        // viewWidth; with scrollX 0, 10 frames of 30 px and leftOffset 20 that is 320, and with
        // selectionPixelWidth 300 and viewWidth 340 it stays 320.
        val stripeRight = minOf(
            max(
                scrollOffset + frames.size * thumbWidth + leftOffset,
                leftOffset + selectionPixelWidth
            ),
            viewWidth
        )

        canvas.drawRect(
            (startX + rightPointerPosition).toFloat() - edgeInset,
            verticalOffset,
            stripeRight.toFloat(),
            verticalOffset + barHeight + 1,
            dimPaint
        )
    }

    /**
     * Frame i occupies a thumbWidth slot that starts at leftOffset + i * thumbWidth and is shifted
     * left by scrollX.
     */
    private fun drawFrames(canvas: Canvas) {
        for (index in frames.indices) {
            val scrollOffset = -scrollX
            val stripeLeft = scrollOffset + index * thumbWidth + leftOffset
            // The last slot is shortened: thumbWidth 40 with lastFrameFraction 0.25 gives a slot
            // 10 px wide.
            val stripeRight = if (index == frames.lastIndex) {
                (thumbWidth * lastFrameFraction).roundToInt() + stripeLeft
            } else {
                stripeLeft + thumbWidth
            }

            // Slots wholly outside the view are skipped.
            if (stripeRight <= 0 || stripeLeft >= viewWidth) {
                continue
            }

            val top = verticalOffset.roundToInt()
            val bottom = verticalOffset.roundToInt() + barHeight

            destRect.set(stripeLeft, top, stripeRight, bottom)

            val saveCount = canvas.save()
            try {
                // Null slots fall back to the last frame and then to the 1x1 placeholder.
                val frameBitmap = frames[index] ?: frames.last() ?: placeholderBitmap
                val cx = destRect.centerX().toFloat()
                val cy = destRect.centerY().toFloat()

                // Rotate around the centre of destRect and scale by the ratio between the
                // rotated frame size (frameRect) and destRect, so the rotated bitmap fills it.
                canvas.clipRect(destRect)
                canvas.rotate(rotation.angle.toFloat(), cx, cy)

                // frameRect is swapped for 90 and 270 degree rotations by updateFrameRect, so
                // these ratios follow the rotation.
                val sx = frameRect.width() / destRect.width()
                val sy = destRect.height() / frameRect.height()
                canvas.scale(sx, sy, cx, cy)

                val bmpW = frameBitmap.width.toDouble()
                val bmpH = frameBitmap.height.toDouble()
                val destW = destRect.width().toDouble()
                val destH = destRect.height().toDouble()

                // h is the bitmap height scaled to the slot width, and w is the bitmap width
                // scaled to the slot height.
                val h = (destW * bmpH / bmpW)
                val w = (destH * bmpW / bmpH)

                // Crop the centre of the bitmap to the aspect ratio of destRect.
                var y = (((h - destH) / h) * bmpH) / 2
                if (y < 0) {
                    y = 0.0
                }

                var x = (((w - destW) / w) * bmpW) / 2
                if (x < 0) {
                    x = 0.0
                }

                sourceRect.set(
                    x.toInt(),
                    y.toInt(),
                    (bmpW - x).toInt(),
                    (bmpH - y).toInt()
                )

                canvas.drawBitmap(frameBitmap, sourceRect, destRect, bitmapPaint)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    /**
     * Swaps width and height for 90 and 270 degree rotations, since rotation.angle % 180 is
     * non-zero then; it needs thumbWidth, which onSizeChanged sets just before calling it.
     */
    fun updateFrameRect(rotation: Rotation) {
        val rotationAngle = (rotation.angle % 180)
        val height = barHeight
        if (rotationAngle == 0) {
            frameRect.set(0f, 0f, thumbWidth.toFloat(), height.toFloat())
        } else {
            frameRect.set(0f, 0f, height.toFloat(), thumbWidth.toFloat())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is at least barHeight, and the width is the spec size unchanged.
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec).let { value ->
            if (value < barHeight) {
                barHeight
            } else {
                value
            }
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), desiredHeight)
    }

    /**
     * Recomputes all geometry and resets the selection to the full strip, so any earlier handle
     * positions are discarded.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewHeight = h
        viewWidth = w

        // Thumbnails are 0.8 of the bar height wide; barHeight 50 gives 40.
        thumbWidth = (barHeight * 0.8f).roundToInt()
        updateFrameRect(rotation)

        // Leaves room for a padding and a handle on both sides, with whole thumbnails only: w 400,
        // leftPadding 3 and pointerWidth 12 give 370 / 40 = 9 thumbnails, selectionPixelWidth 360,
        // leftOffset 20 and rightBound 380.
        thumbCount = (w - (leftPadding + pointerWidth) * 2) / thumbWidth
        selectionPixelWidth = thumbCount * thumbWidth

        leftOffset = (w - selectionPixelWidth) / 2
        rightBound = leftOffset + selectionPixelWidth

        // Pointer height is capped at the bar height and centred vertically in the bar.
        val pointerHeight = rightPointer.intrinsicHeight.coerceAtMost(barHeight)
        val pointerTopOffset = (barHeight - pointerHeight) / 2
        leftPointerRect = Rect(
            -pointerWidth,
            pointerTopOffset,
            0,
            pointerTopOffset + pointerHeight
        )

        rightPointerRect = Rect(
            0,
            pointerTopOffset,
            pointerWidth,
            pointerTopOffset + pointerHeight
        )

        // The playhead hit box is pointerWidth wide and centred on the line.
        lineRect = Rect(-pointerWidth / 2, 0, pointerWidth / 2, barHeight)

        startX = leftOffset

        selectionWidth = rightBound - leftOffset

        // The handles start at both ends of the strip and the playhead at the left end; with a 360
        // px strip minGap is 90.
        leftPointerPosition = 0

        selectionRange = selectionWidth
        rightPointerPosition = selectionWidth

        draggedPosition = 0

        lineOffset = leftOffset
        selectionLength = selectionWidth
        minGap = selectionWidth / 4

        // The thumbnail request uses the same slot size and count as the drawing, and thumbnails
        // are refreshed only in record mode.
        fragmentHolder?.let {
            val videoTrimmer = it.target as VideoTrimmerFragment

            with(videoTrimmer.viewModel) {
                // The strip shows the whole record range, so that range is its screen duration.
                thumbsParams = ThumbsConfig(
                    thumbWidth,
                    barHeight,
                    thumbCount.toDouble(),
                    recordRange?.durationMs ?: 0L,
                    true,
                )

                if (isInRecordMode()) {
                    refreshThumbs()
                }
            }
        }

        // The clip matches the strip's unscrolled rectangle, with rounded corners.
        clipPath.apply {
            reset()
            addRoundRect(
                leftOffset.toFloat(),
                verticalOffset,
                rightBound.toFloat(),
                verticalOffset + barHeight,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
    }

    /**
     * Returning false while duration is 0 lets touches pass to other views.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (duration == 0L) {
            return false
        }

        if (event != null) {
            gestureDetector.onTouchEvent(event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new drag mode is chosen only when no drag is active.
                    if (dragMode == 0) {
                        processNeededDragMode(event.getX(0).roundToInt())
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    when (dragMode) {
                        1 -> {
                            // Left handle clamps, in order: not below 0, not more than
                            // selectionRange left of the right handle, at least minGap left of it.
                            // With minGap 90 and the right handle at 360, dragging to 300 yields
                            // 270.
                            leftPointerPosition += ((event.x - lastTouchX).roundToInt())
                            if (leftPointerPosition < 0) {
                                leftPointerPosition = 0
                            } else if (leftPointerPosition < rightPointerPosition - selectionRange) {
                                leftPointerPosition =
                                    rightPointerPosition - selectionRange
                            } else if (leftPointerPosition > (rightPointerPosition - minGap)) {
                                leftPointerPosition = rightPointerPosition - minGap
                            }
                            draggedPosition = leftPointerPosition

                            notifySelectionChanged(this, true)
                            invalidate()
                        }

                        2 -> {
                            rightPointerPosition += ((event.x - lastTouchX).roundToInt())

                            // Right handle: at least minGap after the left handle, at most
                            // selectionRange after it, and never past selectionWidth.
                            if (rightPointerPosition < (leftPointerPosition + minGap)) {
                                rightPointerPosition = (leftPointerPosition + minGap)
                            } else if (rightPointerPosition > leftPointerPosition + selectionRange) {
                                rightPointerPosition =
                                    leftPointerPosition + selectionRange
                            }
                            if (rightPointerPosition > selectionWidth) {
                                rightPointerPosition = selectionWidth
                            }
                            draggedPosition = rightPointerPosition

                            notifySelectionChanged(this, true)
                            invalidate()
                        }

                        3 -> {
                            // The playhead moves by the finger delta and is kept between the two
                            // handles.
                            draggedPosition += (event.x - lastTouchX).roundToInt()

                            draggedPosition = minOf(
                                max(
                                    draggedPosition,
                                    leftPointerPosition
                                ), rightPointerPosition
                            )

                            notifySelectionChanged(this, true)
                            invalidate()
                        }

                        4 -> {
                            // The content scrolls against the finger: a 15 px drag to the right
                            // lowers scrollX by 15, clamped to 0..maxScroll.
                            scrollX = minOf(max(0, scrollX - (event.x - lastTouchX).roundToInt()), maxScroll)
                            notifySelectionChanged(this, true)
                            invalidate()
                        }
                    }
                }

                // Sends the final, not-in-progress report when the gesture ends.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragMode = 0
                    notifySelectionChanged(this, false)
                    invalidate()
                }
            }

            // Updated on every event, ACTION_DOWN included, so the first ACTION_MOVE delta is
            // measured from the touch-down point.
            lastTouchX = event.x
        }

        return true
    }

    /**
     * Checks run in a fixed order: the playhead wins over an overlapping handle, for example at
     * the start, when it sits on the left handle. A touch that misses all three targets starts
     * scrolling.
     */
    private fun processNeededDragMode(x: Int) {
        when {
            isInsideRect(lineRect, x, lineOffset + draggedPosition) -> {
                dragMode = 3
                notifySelectionChanged(this, true)
                invalidate()
            }

            isInsideRect(leftPointerRect, x, startX + leftPointerPosition) -> {
                dragMode = 1
                draggedPosition = leftPointerPosition
                notifySelectionChanged(this, true)
                invalidate()
            }

            isInsideRect(rightPointerRect, x, startX + rightPointerPosition) -> {
                dragMode = 2
                draggedPosition = rightPointerPosition
                notifySelectionChanged(this, true)
                invalidate()
            }

            else -> {
                dragMode = 4
                notifySelectionChanged(this, true)
                invalidate()
            }
        }
    }

    private companion object {
        /**
         * Tests only x, with both edges inclusive, against rect shifted by offset.
         */
        fun isInsideRect(rect: Rect, x: Int, offset: Int): Boolean {
            val start = offset + rect.left
            val end = offset + rect.right

            return (x >= start) && (x <= end)
        }

        fun notifySelectionChanged(view: TrimmerView, inProgress: Boolean) {
            // Example: selectionWidth 360 and totalDurationMicros 10,000,000 put a left handle at
            // 90 at 2,500,000 µs; with scrollX 0, startMs is 2500 and endMs 10000 for a right
            // handle at 360.
            val scrolledDuration = (view.scrollX.toDouble() / view.trackWidth * view.duration)
                .roundToLong()

            val startTime = (view.leftPointerPosition.toDouble() / view.selectionWidth * view.totalDurationMicros)
                .roundToLong()

            val endTime = (view.rightPointerPosition.toDouble() / view.selectionWidth * view.totalDurationMicros)
                .roundToLong()

            val dragCurrentTime = (view.draggedPosition.toDouble() / view.selectionWidth * view.totalDurationMicros)
                .roundToLong()

            // The playhead time is clamped into the trim range before it is reported as the
            // current time.
            val trimTime = minOf(max(dragCurrentTime, startTime), endTime)

            val startMs = TimeUnit.MICROSECONDS.toMillis(scrolledDuration + startTime)
            val endMs = TimeUnit.MICROSECONDS.toMillis(scrolledDuration + endTime)

            view.fragmentHolder?.let { holder ->
                val trimRange = Range(startMs, endMs)
                val currentTimeMs = TimeUnit.MICROSECONDS.toMillis(scrolledDuration + trimTime)
                val videoTrimmer = holder.target as VideoTrimmerFragment

                // The label mode is read from the fragment's own trimmerView rather than from the
                // view argument; only handle drags show the label.
                val timeMs = when (videoTrimmer.binding.trimmerView.dragMode) {
                    1 -> trimRange.lower
                    2 -> trimRange.upper
                    else -> null
                }

                if (timeMs != null) {
                    val recordRange = videoTrimmer.viewModel.recordRange
                    if (recordRange != null) {
                        val binding = videoTrimmer.binding
                        // Places the label where timeMs falls on the strip, relative to the record
                        // range, plus the view's start margin and leftOffset, then centres it by
                        // half its width and lifts it by its bottom margin above the trimmer.
                        val labelX = timeMs.toFloat() / recordRange.durationMs * binding.trimmerView.selectionPixelWidth +
                                ((binding.trimmerView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                                binding.trimmerView.leftOffset

                        val timeLabel = binding.timeLabel
                        timeLabel.x = labelX - timeLabel.width / 2
                        timeLabel.y = binding.trimmerView.y - ((timeLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        timeLabel.text = LocaleFormatter.format(videoTrimmer.viewModel.videoInfoStore, timeMs)
                        videoTrimmer.binding.timeLabel.isGone = false
                    }
                } else {
                    videoTrimmer.binding.timeLabel.isGone = true
                }

                // Runs on every call, whether or not the label is shown; inProgress tells the view
                // model whether the gesture is still running.
                videoTrimmer.viewModel.onRangeUpdated(trimRange, currentTimeMs, true, inProgress)
            }
        }
    }
}
