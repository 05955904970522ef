/*
 * Draws a spinning progress ring: a full background circle plus an arc whose start and sweep come
 * from startAngle and sweepAngle. A ValueAnimator cycles from 0 to 540 over 2200 ms, repeats
 * forever and drives an update listener. The animator is started on attach and when the view
 * becomes visible, and it is stopped on detach or when the view is hidden. The arc bounds and both
 * paints are built lazily on first use in onDraw. Stroke width and colors can be overridden from
 * styled attributes.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import app.dialog.AttributeIds
import app.editor2.AnimationUpdateListener
import app.editor2.ThrobberPaintFactory

internal class ThrobberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val rotationAnimator = ValueAnimator()

    // The second argument selects what the initializer builds
    private val arcBoundsLazy = lazy(LazyThreadSafetyMode.NONE, ThrobberPaintFactory(this, 0))
    private val backgroundPaintLazy = lazy(LazyThreadSafetyMode.NONE, ThrobberPaintFactory(this, 1))
    private val progressPaintLazy = lazy(LazyThreadSafetyMode.NONE, ThrobberPaintFactory(this, 2))

    internal var sweepAngle = 0
    internal var startAngle = 0
    internal var rotationDegrees = 90
    @JvmField var strokeWidth = context.resources.getDimension(R.dimen.throbber_width)
    @JvmField var circleColors: IntArray = context.resources.getIntArray(R.array.throbber_default_colors)
    /**
     * Holds the last visibility seen by onVisibilityAggregated. It starts false, so the first
     * visible report starts the animator.
     */
    private var visible = false

    init {
        rotationAnimator.apply {
            setIntValues(0, 540)
            repeatCount = ValueAnimator.INFINITE
            duration = 2200
            addUpdateListener(AnimationUpdateListener(this@ThrobberView, 0))
        }
        // Rotating the whole view by -90 degrees moves canvas angle 0 from the right edge to the
        // top, so arcs start at twelve o'clock.
        rotation = -90f

        context.obtainStyledAttributes(attrs, AttributeIds.throbberView).apply {
            strokeWidth = getDimension(1, strokeWidth)

            // An absent attribute gives id 0, which getIntArray rejects with NotFoundException.
            // That case and an unknown id are both caught below, and the default colors are kept.
            val circleColorsResId = getResourceId(0, 0)
            try {
                val colorsArray = this@ThrobberView.resources.getIntArray(circleColorsResId)
                // Number of colors should greater than 1
                if (colorsArray.size >= 2) {
                    circleColors = colorsArray
                }
            } catch (e: Resources.NotFoundException) {
                Log.w(TAG, "Circle colors resource array not found", null)
            }

            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rotationAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The animator is stopped only if it is running. The next attach or visible report starts
        // it again.
        if (rotationAnimator.isRunning) {
            rotationAnimator.end()
            rotationAnimator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore confine the rotation to the background ring; the progress arc is drawn
        // on the unrotated canvas.
        canvas.save()
        canvas.rotate(rotationDegrees.toFloat(), measuredWidth / 2f, measuredHeight / 2f)
        canvas.drawArc(
            arcBoundsLazy.value as RectF,
            0f,
            360f, false, backgroundPaintLazy.value as Paint
        )
        canvas.restore()
        canvas.drawArc(
            arcBoundsLazy.value as RectF,
            startAngle.toFloat(),
            sweepAngle.toFloat(),
            false,
            progressPaintLazy.value as Paint
        )
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)

        // Acts only on a change, so repeated reports of the same visibility do nothing.
        if (visible != isVisible) {
            visible = isVisible

            if (visible) {
                rotationAnimator.start()
            } else {
                if (rotationAnimator.isRunning) {
                    rotationAnimator.end()
                    rotationAnimator.cancel()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ThrobberView"
        const val DEFAULT_FLAGS = 0
    }
}
