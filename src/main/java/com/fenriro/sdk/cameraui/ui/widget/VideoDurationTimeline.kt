/*
 * Draws a horizontal recording timeline with a rounded track, a filled progress part up to
 * currentTime, evenly spaced tick segments and a draggable cursor line. minTime, maxTime and
 * currentTime are set from outside; timeToX maps a time offset to pixels and cursorTime maps the
 * cursor back to a time. Dragging moves cursorX, clamped between the current progress and the
 * right edge, and each cursor update calls seekToCursor, which passes cursorTime to the
 * controller's delegate, cast to HandsFreeFragment, to position its timer label. The rounded track
 * path is built only in onSizeChanged, so nothing of the track is drawn before the view has a
 * size.
 */
package com.fenriro.sdk.cameraui.ui.widget

import timeline.HandsFreeTimelineController as EditorFragment

import app.camera.ui.HandsFreeFragment

import ui.attributes.AttributeIds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.fenriro.sdk.cameraui.R

import kotlin.math.max
import kotlin.math.min

class VideoDurationTimeline @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    /**
     * Read on each seek; while it is null, seekToCursor does nothing.
     */
    var controller: EditorFragment? = null

    var minTime: Long = 0L
    var maxTime: Long = 0L
    /**
     * Setting this does not redraw the view by itself; onDraw reads it for the progress fill and
     * onTouchEvent reads it to clamp the cursor.
     */
    var currentTime: Long = 0L

    /**
     * Cursor position in pixels from the left edge; it is moved to the right edge on the first
     * layout change.
     */
    private var cursorX: Float = 0F
    private val trackPaint = Paint()
    private val progressPaint = Paint()

    private val segmentWidth: Float
    private val segmentHeightRatio: Float
    private val stepMillis: Long
    private val inactivePaint: Paint = Paint().apply { isAntiAlias = true }
    private val activePaint: Paint = Paint().apply { isAntiAlias = true }

    private val cursorPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private val clipPath = Path()
    private val cornerRadius: Float
    private val disabledAlpha: Float

    init {
        if (isLaidOut && !isLayoutRequested) {
            cursorX = width.toFloat()
            seekToCursor()
        } else {
            // Width is only known after layout, so the cursor is placed at the right end on the
            // first layout change, and the listener removes itself so later layouts keep the
            // dragged position.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    cursorX = width.toFloat()
                    seekToCursor()
                }
            })
        }
        // Attributes are read by index into AttributeIds.videoDurationTimeline, so each index must
        // match that array's order; every value falls back to a resource or literal default.
        val ta = context.obtainStyledAttributes(attrs, AttributeIds.videoDurationTimeline)

        trackPaint.color = ta.getColor(3, context.getColor(R.color.bnb_camera_timeline_track))
        progressPaint.color = ta.getColor(9, context.getColor(R.color.bnb_camera_timeline_progress))
        segmentWidth = ta.getDimension(8, context.resources.getDimension(R.dimen.bnb_camera_segment_width))
        segmentHeightRatio = ta.getFloat(6, 0.2f)
        stepMillis = ta.getInt(7, 1000).toLong()

        val segmentColor = ta.getColor(4, context.getColor(R.color.bnb_camera_dark_bg))
        inactivePaint.color = segmentColor

        val progressSegmentColor = ta.getColor(10, context.getColor(R.color.bnb_camera_progress_segment))
        activePaint.color = progressSegmentColor

        val cursorStrokeWidth = ta.getDimension(2, context.resources.getDimension(R.dimen.bnb_camera_cursor_width))
        val cursorStrokeColor = ta.getColor(1, context.getColor(R.color.bnb_camera_timeline_cursor))
        cursorPaint.strokeWidth = cursorStrokeWidth
        cursorPaint.color = cursorStrokeColor

        cornerRadius = ta.getDimension(0, context.resources.getDimension(R.dimen.bnb_camera_corner_radius))
        disabledAlpha = ta.getFloat(5, 0.5f)

        // The typed array must not be read after recycle, so every read comes before this call.
        ta.recycle()
    }

    /**
     * Scales an offset from minTime, not an absolute time, so callers subtract minTime first. With
     * minTime 0, maxTime 10000 and width 500, an offset of 2000 maps to 100. Returns 0 while
     * maxTime is 0.
     */
    fun timeToX(time: Long): Float {
        return if (maxTime == 0L) 0F else (width.toFloat() / (maxTime - minTime)) * time
    }

    // Time under the cursor, rounded down to 100 ms
    val cursorTime: Long
        get() = (((cursorX * (maxTime - minTime) / width).toLong() + minTime) / 100) * 100

    /**
     * Sends the cursor time, truncated to 100 ms by cursorTime (cursorX 123 on a 500 px, 0 to
     * 10000 ms timeline gives 2460, then 2400), to the controller's delegate; the cast throws if
     * that delegate is not a HandsFreeFragment.
     */
    private fun seekToCursor() {
        controller?.let {
            (it.delegate as HandsFreeFragment).positionTimerLabel(cursorTime)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val progressW = timeToX(max(currentTime - minTime, 0L))

        val clipFull = Path()
        val clipTimeline = Path()

        clipTimeline.addRect(0F, 0F, progressW, canvas.height.toFloat(), Path.Direction.CW)

        clipFull.addPath(clipPath)
        // Path.op sets clipFull to the intersection of the progress rectangle and the rounded
        // track, so the progress fill keeps the track's rounded corners.
        clipFull.op(clipTimeline, clipPath, Path.Op.INTERSECT)

        canvas.drawPath(clipPath, trackPaint)

        canvas.drawPath(clipFull, progressPaint)

        // Tick positions are shifted right by the cursor stroke width.
        val updateX = cursorPaint.strokeWidth

        // With a 10000 ms range and stepMillis 1000 there are 10 steps; on a 500 px canvas with 4
        // px segments the content takes 44 px and each gap is 45.6 px.
        val segmentCount = ((maxTime - minTime) / stepMillis).toInt()
        val availableWidth = canvas.width.toFloat()
        val contentWidth = segmentWidth * (segmentCount + 1)
        val gap = (availableWidth - contentWidth) / segmentCount
        val h = canvas.height * segmentHeightRatio
        val hOffset = (canvas.height - h) / 2f
        val top = hOffset
        val bottom = hOffset + h

        // Only ticks 1 to segmentCount - 1 are drawn, so no tick sits at either end; a tick
        // becomes active only once its right edge is within the progress width.
        for (i in 1 until segmentCount) {
            val left = i * segmentWidth + i * gap + updateX
            val right = left + segmentWidth
            val paint = if (right <= progressW) activePaint else inactivePaint
            canvas.drawRect(left, top, right, bottom, paint)
        }
        val updateCursorX = cursorX
        val cursorStrokeWidth = cursorPaint.strokeWidth
        val halfStroke = cursorStrokeWidth / 2f
        // Adding half the stroke puts the line's left side on cursorX, and the cap keeps the whole
        // stroke inside the right edge.
        val cursorLineX = (updateCursorX + halfStroke).coerceAtMost(canvas.width - cursorStrokeWidth)
        canvas.drawLine(cursorLineX, halfStroke, cursorLineX, canvas.height - halfStroke, cursorPaint)
    }

    /**
     * Rebuilds the rounded track outline for the new size; onDraw fills this path and intersects
     * it with the progress rectangle.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        clipPath.reset()
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled timeline still consumes every event, so views behind it get none.
        if (!isEnabled) return true
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // Keeps a scrolling parent from taking over the gesture once a drag starts.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> cursorX = event.x

            // On release the cursor is not moved again; the last position is sent once more and
            // the view redrawn.
            MotionEvent.ACTION_UP -> {
                seekToCursor()
                invalidate()
                return true
            }

            else -> {
                // Other actions, such as cancel, only redraw without a seek.
                invalidate()
                return true
            }
        }

        // The cursor stays between the current position and the end of the timeline
        val minX = if (currentTime == 0L) 0F else timeToX(currentTime - minTime)
        // With currentTime 4000 on the example timeline, minX is 200, so the cursor cannot be
        // dragged left of 200 px.
        cursorX = max(cursorX, minX)
        cursorX = min(cursorX, width.toFloat())

        seekToCursor()
        invalidate()
        return true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Dims the whole timeline while it is disabled; disabledAlpha defaults to 0.5.
        alpha = if (enabled) 1F else disabledAlpha
    }
}
