package com.fenriro.sdk.cameraui.ui.widget

import kotlin.Lazy
import runtime.LazyMode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.fenriro.sdk.cameraui.R

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2

import kotlin.math.abs
import kotlin.math.roundToInt

class WeathermanView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs, 0) {
    private val borderPaint: Paint = Paint().apply {
        color = context.getColor(R.color.bnb_camera_dark_bg)
        style = Paint.Style.STROKE
    }

    /**
     * The base stroke is 0.75% of the height, e.g. 1000 px gives 7.5, rounded to 8.
     */
    private val baseStrokeWidth: Lazy<Int> = G4_2.f(LazyMode.NONE) {
        (measuredHeight.toFloat() * 0.0075f).roundToInt()
    }

    var showBorder = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The border keeps its on-screen width whatever the view's scale
        val lineWidth = baseStrokeWidth.value.toFloat() / (if (!(abs(scaleX) < 0.1f)) abs(scaleX) else 0.1f)
        // Any scale magnitude below 0.1 counts as 0.1, so the width is at most ten times the base. For
        // example, base 8 at scale 0.5 gives 16.
        borderPaint.strokeWidth = lineWidth
        if (showBorder) {
            canvas.drawRect(
                0.0f,
                0.0f,
                (measuredWidth + 0f),
                (measuredHeight + 0f),
                borderPaint
            )
        }
    }
}
