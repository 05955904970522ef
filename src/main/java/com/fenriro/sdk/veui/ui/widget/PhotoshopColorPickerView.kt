/*
 * Draws a rounded rectangle filled with a saturation/value gradient for one hue, plus a round
 * thumb that the user drags over it. setColor keeps only the hue of the given color. Touches move
 * thumbPosition, and updateColor turns that position into selectedColor through HSV, with x as
 * saturation and y as inverted value. All size-dependent work waits for a nonzero width and
 * height, and onSizeChanged rebuilds the shader and the color once the view has both.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenriro.sdk.veui.R
import kotlin.LazyThreadSafetyMode

/**
 * Custom [View] for a saturation/value color picker of the defined [hue] value.
 *
 * User should drag a circle over the rect area, the color determined from it position on the view.
 */
internal class PhotoshopColorPickerView(context: Context, attrs: AttributeSet?) : View(
    context,
    attrs,
    0
) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * These dimensions are looked up on first use. thumbSize is first read by the thumbPosition
     * initializer, during construction.
     */
    private val cornerRadius by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimension(R.dimen.baVideoEditorKeyboardPaletteCornerRadius)
    }
    private val thumbRadius by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimension(R.dimen.baVideoEditorKeyboardPaletteThumbRadius)
    }
    private val thumbSize by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimension(R.dimen.baVideoEditorKeyboardPaletteThumbSize)
    }
    private val thumbPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
        }
    }

    private var gradientShader: ComposeShader? = null
    private var hue: Float = 0f
    /**
     * Starts half a thumb in from the top-left corner, before any size is known.
     */
    private var thumbPosition: PointF = PointF(
        thumbSize / 2f,
        thumbSize / 2f
    )

    private var selectedColor: Int = 0

    private val thumbFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    /**
     * The saturation and value of color are dropped and the thumb stays where it is, so the picked
     * color changes only in hue. Before layout only hue is stored, and onSizeChanged later builds
     * the gradient from it.
     */
    fun setColor(color: Int) {
        val builder = FloatArray(3)
        Color.colorToHSV(color, builder)

        hue = builder[0]

        if (width > 0 && height > 0) {
            updateGradients()
            updateColor()
            invalidate()
        }
    }

    /**
     * Makes the colour shift: raises red and lowers blue by [quotient].
     */
    private fun shiftColor(quotient: Float, baseColor: Int): Int = Color.rgb(
        ((1 + quotient) * Color.red(baseColor)).coerceAtMost(255f).toInt(),
        Color.green(baseColor),
        ((1 - quotient * 0.5f) * Color.blue(baseColor)).coerceAtLeast(0f).toInt()
    )

    /**
     * Determines [selectedColor] from [thumbPosition].
     */
    private fun updateColor() {
        val thumb = thumbPosition
        if (width > 0 && height > 0) {
            // With a 200 × 100 view and the thumb at (50, 25), saturation is 0.25 and value is 1 −
            // 0.25 = 0.75. Touches clamp x to width − 1, so saturation tops out just below 1, for
            // example 199 / 200 = 0.995.
            val saturation = thumb.x / width
            val value = 1f - thumb.y / height
            selectedColor = Color.HSVToColor(floatArrayOf(hue, saturation, value))
        }
    }

    /**
     * Creates color picker gradient with composed shader.
     *
     * Horizontal gradient goes from shifted white to the color of [hue].
     * Vertical gradient goes from shifted white to shifted black; both are multiplied.
     *
     * @see ComposeShader for more
     */
    private fun updateGradients() {
        if (width > 0 && height > 0) {
            // The drawn base hue is 10 degrees past hue and wraps at 360, so hue 355 gives 5. It
            // uses full saturation and value.
            val baseColor = Color.HSVToColor(floatArrayOf((hue + 10) % 360, 1f, 1f))
            // shiftColor(0.05, WHITE) gives red min(267.75, 255) = 255, green 255 and blue 0.975 ×
            // 255 = 248. The gradient therefore runs from (255, 255, 248) on the left to baseColor
            // on the right.
            val horPalette = LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                shiftColor(0.05f, Color.WHITE),
                baseColor, Shader.TileMode.CLAMP
            )
            // The top colour is shiftColor(0.1, WHITE) = (255, 255, 242). The bottom colour is
            // shiftColor(0.05, BLACK), which stays pure black because every channel is scaled from
            // 0.
            val vertPalette = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                shiftColor(0.1f, Color.WHITE),
                shiftColor(0.05f, Color.BLACK),
                Shader.TileMode.CLAMP
            )
            // MULTIPLY combines the two gradients channel by channel, so the bottom edge goes to
            // black whatever the horizontal colour is there.
            gradientShader = ComposeShader(
                horPalette,
                vertPalette,
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Draws the gradient rounded rect and the thumb.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width > 0 && height > 0) {
            // draw a gradient background
            paint.shader = gradientShader
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                paint
            )
            // draw a thumb indicator
            thumbPosition.let { thumb ->
                val xCenterPosition =
                    if (thumb.x - thumbRadius < 1) thumb.x + thumbRadius else if (thumb.x + thumbRadius >= measuredWidth) thumb.x - thumbRadius else thumb.x
                // As for x above, a centre near an edge moves one radius inward. With radius 10,
                // thumb.x = 5 draws at 15, and thumb.x = 195 in a 200 px view draws at 185.
                // thumbPosition itself is left unchanged and still decides the colour.
                val yCenterPosition =
                    if (thumb.y - thumbRadius < 1) thumb.y + thumbRadius else if (thumb.y + thumbRadius >= measuredHeight) thumb.y - thumbRadius else thumb.y
                // The fill pass uses thumbFillPaint, which is transparent as set here. The stroke
                // pass draws the white ring.
                canvas.drawCircle(xCenterPosition, yCenterPosition, thumbRadius, thumbFillPaint)
                canvas.drawCircle(xCenterPosition, yCenterPosition, thumbRadius, thumbPaint)
            }
        }
    }

    /**
     * This is the first point where the gradient and colour can be computed, so a hue set earlier
     * through setColor takes effect here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradients()
        updateColor()
    }

    /**
     * Changes the position of the indicator and updates selected color.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for ACTION_DOWN keeps the following ACTION_MOVE events coming to this
        // view. Every other action goes to View's default handling.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            // Coordinates are clamped to 0..width − 1 and 0..height − 1, so dragging outside the
            // view keeps the thumb on the edge.
            val x = when {
                event.x < 0 -> 0f
                event.x > width - 1 -> width - 1f
                else -> event.x
            }
            val y = when {
                event.y < 0 -> 0f
                event.y > height - 1 -> height - 1f
                else -> event.y
            }

            thumbPosition = PointF(x, y)

            updateColor()

            invalidate()
            return true
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
