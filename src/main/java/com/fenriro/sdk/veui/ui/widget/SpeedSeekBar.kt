/*
 * Draws a seek bar centred on the value 50 of a range from 0 to 100. A coloured band runs from the
 * centre towards the thumb, so values below 50 fill to the left and values above fill to the
 * right. Both fill methods share one Rect and one Paint, which they reset on each draw.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import contextvalues.ContextValue
import viewvalues.ViewValue

class SpeedSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatSeekBar(context, attributeSet) {

    private val fillColor by lazy(LazyThreadSafetyMode.NONE, ContextValue(context, 5))

    private val thumbHeight by lazy(LazyThreadSafetyMode.NONE, ViewValue(this, 17))

    private val thumbRect = Rect()
    private val trackPaint = Paint()

    init {
        max = 100
        progress = 50
    }

    /**
     * Each step is worth (width / 2) / 50 pixels. With width 200 and progress 20, that gives 40.
     */
    private fun progressOffset(progress: Int) = (width / 2 / 50F * progress).toInt()

    fun drawLeftFill(canvas: Canvas) {
        // The band runs from offset(progress) to the centre. With width 200 and progress 20, it
        // spans from 40 to 100.
        val left = progressOffset(super.getProgress())
        val right = width / 2
        // The band is thumbHeight tall and centred vertically.
        val top = height / 2 - thumbHeight.toInt() / 2
        val bottom = thumbHeight.toInt() / 2 + height / 2
        thumbRect.set(left, top, right, bottom)
        trackPaint.color = fillColor.toInt()
        canvas.drawRect(thumbRect, trackPaint)
    }

    fun drawRightFill(canvas: Canvas) {
        // With width 200 and progress 80, the band runs from 100 to 100 + offset(30), which is
        // 160.
        val right = width / 2 + progressOffset(super.getProgress() - 50)
        val left = width / 2
        val top = height / 2 - thumbHeight.toInt() / 2
        val bottom = thumbHeight.toInt() / 2 + height / 2
        thumbRect.set(left, top, right, bottom)
        trackPaint.color = fillColor.toInt()
        canvas.drawRect(thumbRect, trackPaint)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        // At exactly 50, no band is drawn. The band is drawn before super, so the track and thumb
        // are painted over it.
        if (super.getProgress() > 50) {
            drawRightFill(canvas)
        }
        if (super.getProgress() < 50) {
            drawLeftFill(canvas)
        }
        super.onDraw(canvas)
    }
}
