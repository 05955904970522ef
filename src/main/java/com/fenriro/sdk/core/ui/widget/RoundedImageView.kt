/*
 * Draws its image clipped to a rounded rectangle inset by the view's padding. The path is rebuilt
 * in onDraw whenever pathDirty is false. onMeasure sets the flag back to false, so each new
 * measurement leads to a fresh path on the next draw.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.AttributeIds

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {

    private val cornerRadius: Float

    private val clipPath = Path()
    /**
     * false means the path must be rebuilt before the next draw. onDraw sets it to true once the
     * path is built.
     */
    private var pathDirty = false

    init {
        context.obtainStyledAttributes(attrs, AttributeIds.roundedImageView)
            .apply {
                cornerRadius = getDimension(0, 0f)
                pathDirty = false
                invalidate()
                recycle()
            }
    }

    override fun onDraw(canvas: Canvas) {
        if (!pathDirty) {
            clipPath.reset()
            // The rectangle is inset by padding. For example, a 100x60 view with 8px padding on
            // every side clips to the area from (8,8) to (92,52).
            val rect = RectF(
                paddingStart.toFloat(),
                paddingTop.toFloat(),
                width.toFloat() - paddingEnd.toFloat(),
                height.toFloat() - paddingBottom.toFloat()
            )
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            pathDirty = true
        }
        // The clip is set before super.onDraw so the drawable is cut to the rounded shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        pathDirty = false
    }

}
