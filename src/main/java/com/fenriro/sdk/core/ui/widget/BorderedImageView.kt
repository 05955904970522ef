/*
 * Image view that clips its image to a rounded rectangle and paints a state-driven border drawable
 * on top. The corner radius and border resource come from styled attributes. onSizeChanged
 * rebuilds the clip path and sizes the border; onDraw clips, draws the image and then the border.
 * setBorderActivated switches the border between its activated and default states.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.AttributeIds

internal class BorderedImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    var stateDrawable: StateListDrawable = StateListDrawable()

    var cornerRadius: Float = 0f
    private val clipPath = Path()

    init {
        with(context.obtainStyledAttributes(attrs, AttributeIds.borderedImageView)) {
            cornerRadius = getDimension(1, 0f)
            invalidate()
            setBorderResource(getResourceId(0, 0))
            recycle()
        }
    }

    fun setBorderResource(@DrawableRes resId: Int) {
        // A missing resource is logged and becomes an empty StateListDrawable, as does any
        // drawable of another type, so stateDrawable always holds a drawable.
        val drawable: Drawable? = try {
            context.getDrawable(resId)
        } catch (e: Resources.NotFoundException) {
            Log.w("ContextEx", "getDrawableOrNull", e)
            null
        }
        stateDrawable = (drawable as? StateListDrawable)
            ?: StateListDrawable()
        // Before layout the width and height are 0; onSizeChanged later gives the border its real
        // bounds.
        stateDrawable.setBounds(0, 0, width, height)
        requestLayout()
        invalidate()
    }

    fun setBorderActivated(isActivated: Boolean) {
        val stateSet = if (isActivated) {
            intArrayOf(android.R.attr.state_activated)
        } else {
            intArrayOf()
        }
        stateDrawable.state = stateSet
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.onDraw(canvas) // Renders image with clipping
        stateDrawable.draw(canvas) // Drawn over the image
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // cornerRadius is read only here, so a radius set later takes effect at the next size
        // change.
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )

        stateDrawable.setBounds(
            0, 0,
            w, h
        )
    }
}
