/*
 * Draws one rounded bar per entry in durations, side by side. Each bar's width is proportional to
 * its share of the total duration, and the bars are separated by a fixed spacing. Every bar gets a
 * fill pass and then a stroke pass, so the outline sits on top of the fill.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.ArrayList
import widgets.TemplateClipsLazyValue
import com.fenriro.sdk.veui.R

class TemplateClipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    companion object {
        /** Static int the Java lazy values read before each dimension (unused there). */
        @JvmField val h = 0
    }

    private val clipHeight by lazy(LazyThreadSafetyMode.NONE, TemplateClipsLazyValue(this, 0))
    private val clipSpacing by lazy(LazyThreadSafetyMode.NONE, TemplateClipsLazyValue(this, 1))
    private val cornerRadius by lazy(LazyThreadSafetyMode.NONE, TemplateClipsLazyValue(this, 2))
    private val strokeWidth by lazy(LazyThreadSafetyMode.NONE, TemplateClipsLazyValue(this, 3))
    private val strokePaint = Paint().apply {
        color = context.getColor(R.color.template_clips_stroke)
        style = Paint.Style.STROKE
        this.strokeWidth = resources.getDimensionPixelSize(R.dimen.template_clips_stroke_width) * 1.25f
    }
    private val fillPaint = Paint().apply {
        color = context.getColor(R.color.template_clips_fill)
    }

    /**
     * onDraw reads this list on every pass, so changes to it appear on the next redraw.
     */
    val durations = ArrayList<Long>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (durations.isEmpty()) {
            return
        }

        // One spacing is reserved for every clip, and the rest of the measured width is shared by
        // duration.
        val gap = clipSpacing.toInt() * durations.size.coerceAtLeast(0)
        val totalDuration = durations.sumOf { it }
        // For example, with width 320, spacing 4 and durations of 1000 and 3000, 312 pixels are
        // shared out, giving bars of 78 and 234 pixels.
        val pixelPerMs = 1_000F * (measuredWidth - gap) / totalDuration
        // The first bar starts one stroke width in from the left edge.
        var drawStart = strokeWidth.toInt() * 1F
        durations.forEachIndexed { index, clipDuration ->
            var left = drawStart
            if (index > 0 && index < durations.size) {
                // Every bar after the first is pushed right by one spacing from where the previous
                // bar ended.
                left += clipSpacing.toInt()
            }
            val rectWidth = clipDuration * pixelPerMs / 1_000F
            // The bar is inset by the stroke width at the top and bottom within clipHeight.
            val top = strokeWidth.toInt() * 1F
            val bottom = (clipHeight.toInt() * 1F) - strokeWidth.toInt()

            val right = left + rectWidth
            drawStart = right
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint
            )
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint
            )
        }
    }

}
