package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.editor.effects.TimelineEntryPosition
import app.editor4.ImageLoader

/**
 * This custom View draws colored segments in order to represent the applied effects
 * @param context context from UI
 * @param attrs custom view attributes
 */
class TimelineEffectsView(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs,
    0
) {

    private val rect = Rect()
    var segments: ArrayList<TimelineEntryPosition> = arrayListOf()
    private val paint = Paint()

    var cornerRadius = 0f
    /** Loads the images of the effects shown; the editor screen sets it. */
    var imageLoader: ImageLoader? = null
    private val clipPath = Path()

    /**
     * Starts the segment of the effect now held, in the effect's colour, at the timeline's seek
     * position; it becomes the timeline's active entry, which grows while the effect plays.
     */
    fun setColor(color: Int) {
        val timeline = parent as? TimeLineEditorView ?: return
        val seekBar = timeline.binding.seekBar as android.widget.SeekBar
        val at = if (seekBar.max > 0) seekBar.progress.toFloat() / seekBar.max else 0f
        val entry = TimelineEntryPosition(color, at, at)
        timeline.editState.setMiddle(entry)
        segments.add(entry)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.onDraw(canvas)

        segments.forEach { segment ->
            val color = segment.colorInt
            val pd = paint.apply {
                setColor(color)
            }
            val (l, r) = if (layoutDirection == LAYOUT_DIRECTION_LTR) {
                (segment.startPosition * width).toInt() to (segment.endPosition * width).toInt()
            } else {
                (width - (segment.endPosition * width).toInt()) to (width - (segment.startPosition * width).toInt())
            }
            rect.set(l, 0, r, height)
            canvas.drawRect(rect, pd)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val ratio = event.x / width
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {}
                MotionEvent.ACTION_MOVE -> {}
                MotionEvent.ACTION_UP -> {}
                else -> {
                    Log.w("TimelineEffectsView", "Unhandled motion event = ${event.action}", null)
                }
            }
        }

        return true
    }
}
