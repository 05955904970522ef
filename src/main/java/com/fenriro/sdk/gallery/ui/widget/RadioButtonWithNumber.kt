/*
 * Draws a round selectable badge with a ring, a filled disc or a disc with a punched hole, and a
 * centred number when selected. Colours, outline style, font and shadow colour come from XML
 * attributes read once in init. Callers set the internal fields, and onDraw reads them on every
 * frame. All radii are recomputed from the view width at draw time, while the ring and text paints
 * are built once and reused.
 */
package com.fenriro.sdk.gallery.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.fenriro.sdk.gallery.R

internal class RadioButtonWithNumber(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var defaultColor            = context.getColor(R.color.gallery_radio_btn_default)
    private var highlightColor          = context.getColor(R.color.gallery_radio_btn_highlight)
    private var strokeColor             = context.getColor(R.color.color_version_30)

    private var selectedStrokeColor     = context.getColor(R.color.color_version_6)
    private val unsetValue              = -1
    private var textColor               = context.getColor(R.color.color_version_6)
    private var shadowColor             = context.getColor(R.color.color_version_30)

    /**
     * SRC makes the disc replace the pixels the ring drew beneath it instead of blending with
     * them.
     */
    private val fillPaint               = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        this.style = Paint.Style.FILL
    }
    private val strokePaint             = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * onDraw uses this paint to erase a hole of radius holeRadius out of the filled disc.
     */
    private val clearPaint              = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * These are plain fields without setters, so assigning them does not redraw the view.
     */
    @JvmField
    internal var numberText:String?     = ""
    @JvmField
    internal var checked:Boolean        = false
    @JvmField
    internal var selected:Boolean       = false
    private val outlined:Boolean
    @JvmField
    internal var drawRing:Boolean       = false
    @JvmField
    internal var holeRadius             = 0f

    /**
     * Built on first access and then kept, so its colour and stroke width reflect selected,
     * outlined and width at that moment. With no shadow colour, the ring is transparent and keeps
     * the default stroke width.
     */
    private val ringPaintHolder: Lazy<Paint> = lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = when {
                shadowColor != 0 && selected && outlined -> selectedStrokeColor
                shadowColor != 0 -> strokeColor
                else -> Color.TRANSPARENT
            }
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            if (shadowColor != 0) {
                strokeWidth = width / 3f
            }
        }
    }

    private var typeface: Typeface?     = Typeface.DEFAULT
    private val textBounds              = Rect()
    /**
     * Its colour is fixed from selected at first access, while onDraw resets textSize on every
     * frame.
     */
    private val textPaintHolder: Lazy<TextPaint> = lazy(LazyThreadSafetyMode.NONE) {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = resources.displayMetrics.density * 24.0f
            this.textAlign = Paint.Align.LEFT
            this.color = if (selected) textColor else strokeColor
            this.typeface = this@RadioButtonWithNumber.typeface
        }
    }

    /**
     * For width 100 with a shadow colour, ringWidth is 7.5, outerRadius 46.25 and innerRadius
     * 38.75. Without a shadow colour they are 0, 50 and 42.5.
     */
    private val outerRadius:Float
        get() = if (shadowColor == 0) width / 2f else (width / 2f) - (ringWidth / 2f)

    private val centerX:Float
        get() = width / 2f

    val innerRadius:Float
        get() = if (shadowColor == 0) width / 2f * 0.85f else (width / 2f * 0.85f) - (ringWidth / 2f)

    private val ringWidth:Float
        get() = if (shadowColor == 0) 0f else (width / 2f) - (width / 2f * 0.85f)

    private val centerY:Float
        get() = height / 2f

    /**
     * A font id replaces Typeface.DEFAULT only when it is positive. A missing font resource leaves
     * typeface null.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonWithNumber)
        defaultColor = array.getColor(R.styleable.RadioButtonWithNumber_defaultBackgroundColor, defaultColor)
        strokeColor = array.getColor(R.styleable.RadioButtonWithNumber_defaultBackgroundStrokeColor, strokeColor)
        selectedStrokeColor = array.getColor(R.styleable.RadioButtonWithNumber_selectedBackgroundStrokeColor, selectedStrokeColor)
        outlined = array.getBoolean(R.styleable.RadioButtonWithNumber_selectedOutlinedStyle, false)
        val res: Int = array.getResourceId(R.styleable.RadioButtonWithNumber_drawableFont, unsetValue)
        if (res > 0) {
            typeface = try {
                ResourcesCompat.getFont(context, res)
            } catch (e: Resources.NotFoundException) {
                Log.w("CoreContextEx", "Cannot get font resource", e)
                null
            }
        }
        textColor = array.getColor(R.styleable.RadioButtonWithNumber_selectedTextColor, unsetValue)
        shadowColor = array.getColor(R.styleable.RadioButtonWithNumber_ringShadowColor, shadowColor)
        array.recycle()
        // The software layer gives the view its own buffer, so the CLEAR hole erases only this
        // view's pixels, and setShadowLayer also shadows the circles.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        fillPaint.color = strokeColor
        fillPaint.isDither = true
        with(strokePaint) {
            color = strokeColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The ring is skipped only for a selected, non-outlined button, whose fill uses the larger
        // outerRadius instead.
        if (selected && outlined || !selected) {
            with(ringPaintHolder.value) {
                if (shadowColor != 0) {
                    setShadowLayer(ringWidth, 0f, 0f, shadowColor)
                }
                // Adding half the stroke width puts the stroke's inner edge exactly on
                // innerRadius.
                canvas.drawCircle(
                    centerX,
                    centerY,
                    innerRadius + ringPaintHolder.value.strokeWidth / 2,
                    this
                )
            }
        }
        var limitedRadius = if (selected && !outlined) {
            outerRadius
        } else {
            innerRadius
        }

        // In ring mode the disc is filled, a hole is cleared, and then the hole's edge is stroked.
        // Clearing before stroking keeps that outline.
        if (drawRing) {
            with(fillPaint) {
                if (selected) {
                    color = if (checked) highlightColor else defaultColor
                } else {
                    clearShadowLayer()
                }
            }
            canvas.drawCircle(centerX, centerY, limitedRadius, fillPaint)
            canvas.drawCircle(centerX, centerY, holeRadius, clearPaint)
            canvas.drawCircle(centerX, centerY, holeRadius, strokePaint)
        } else {
            with(fillPaint) {
                color = if (selected) {
                    if (checked) highlightColor else defaultColor
                } else {
                    strokeColor
                }
                // With a shadow, the disc also shrinks by half the ring stroke. For width 100 and
                // unselected, that is 38.75 - 16.67, about 22.08.
                if (shadowColor != 0) {
                    setShadowLayer(ringWidth, 0f, 0f, shadowColor)
                    limitedRadius -= ringPaintHolder.value.strokeWidth / 2
                }
            }

            canvas.drawCircle(centerX, centerY, limitedRadius, fillPaint)
        }
        if (selected) {
            with(textPaintHolder.value) {
                val txt = numberText.orEmpty()
                // For outerRadius 46.25, two or more characters get about 40.7 px and one
                // character gets 55.5 px.
                textSize = outerRadius * if (txt.length > 1) 0.88f else 1.2f
                getTextBounds(txt, 0, txt.length, textBounds)
                // Subtracting the bounds' left and bottom centres the measured glyph box on the
                // view, rather than the baseline origin.
                val x = centerX - (textBounds.width().toFloat() / 2f) - textBounds.left
                val y = centerY + (textBounds.height().toFloat() / 2f) - textBounds.bottom
                canvas.drawText(txt, x, y, textPaintHolder.value)
            }
        }
    }
    companion object {
        const val DEFAULT_MODE              = 0
    }
}
