/*
 * Clips the layout's children to a rounded rectangle that covers the whole view. The radius is
 * read once from styled attributes, the path is rebuilt on every size change, and dispatchDraw
 * applies the clip before the children draw.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.AttributeIds

class RoundedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Corner radius
     */
    private val cornerRadius: Int

    /**
     * A path over which all clipping is done
     */
    private val clipPath = Path()

    init {
        context.obtainStyledAttributes(attrs, AttributeIds.roundedConstraintLayout)
            .apply {
                // A missing attribute gives a radius of 0, which means square corners.
                cornerRadius = getDimensionPixelSize(0, 0)
                requestLayout()
                recycle()
            }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The clip is applied in dispatchDraw, which runs after draw() has painted the background.
        // Children are clipped, but this view's own background is not.
        canvas.clipPath(clipPath)

        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        clipPath.reset()
        // The path spans the full bounds and ignores padding. For example, a 200x100 view with
        // radius 16 gets a rectangle from (0,0) to (200,100) with 16px arcs at each corner.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
    }
}
