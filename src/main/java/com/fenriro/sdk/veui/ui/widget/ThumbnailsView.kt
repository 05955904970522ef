/*
 * Draws a row of bitmaps, each filling a thumbWidth by thumbHeight cell with its overflow cropped
 * equally from both sides, inside a rounded clip. onSizeChanged must run before drawing: it sizes
 * the cells from the height and the timeline's zoom, passes them to the controller and builds the
 * clip path that onDraw applies.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import template.editor.ComponentAdapter
import app.editor.overlay.ThumbParams
import kotlin.math.roundToInt

/**
 * Custom view that draws a row of video preview thumbnails,
 * center-cropped and clipped to a rounded rectangle
 */
class ThumbnailsView : View {
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs,
        0
    )

    private val srcRect: Rect = Rect()
    private val dstRect: Rect = Rect()
    /**
     * Drawn in place of null entries, so a missing frame still fills its cell.
     */
    private val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    var thumbs: List<Bitmap?> = emptyList()
    var thumbWidth: Int = 1
    var thumbHeight: Int = 1
    private val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG)
    /**
     * Shrink factor per thumb index; a missing index counts as 1.0.
     */
    val widthScales = SparseArray<Double>()
    var timeLine: ComponentAdapter? = null
    val clipPath = Path()
    var cornerRadius: Float = 0f

    override fun onDraw(canvas: Canvas) {
        var combined = 0
        canvas.clipPath(clipPath)
        thumbs.forEachIndexed { i, b ->
            val bitmap = b ?: placeholder
            // Each cell moves left by the width earlier cells lost to their scale; e.g. thumbWidth
            // 100 and widthScales[0] = 0.5 give combined 50, so thumb 1 starts at 50.
            val offsetX = i * thumbWidth - combined
            val scale = (widthScales[i] ?: 1.0)
            val dstRight = offsetX + thumbWidth
            combined += thumbWidth - (thumbWidth * scale).roundToInt()
            // Cells wholly outside the view are skipped, but combined has already been updated for
            // them.
            if ((dstRight > 0) && (offsetX < width)) {
                dstRect.set(offsetX, 0, dstRight, thumbHeight)
                val vr = thumbWidth.toDouble() * bitmap.height / bitmap.width
                val hr = thumbHeight.toDouble() * bitmap.width / bitmap.height
                // Center-crop: bitmap 200x100 into a 50x50 cell gives vr 25 and vcrop -50, clamped
                // to 0; hr 100 and hcrop 50, so the source is (50, 0, 150, 100).
                var vcrop = (bitmap.height * (vr - thumbHeight) / vr) / 2.0
                if (vcrop < 0) vcrop = 0.0
                var hcrop = (bitmap.width * (hr - thumbWidth) / hr) / 2.0
                if (hcrop < 0) hcrop = 0.0
                srcRect.set(
                    hcrop.toInt(),
                    vcrop.toInt(),
                    (bitmap.width - hcrop).toInt(),
                    (bitmap.height - vcrop).toInt()
                )
                canvas.drawBitmap(bitmap, srcRect, dstRect, paint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        thumbHeight = h
        val z = timeLine?.let { (it.target as TimeLineEditorView).controller?.zoom } ?: 1.25f
        // Height 80 with the default zoom 1.25 gives cells 100 wide.
        thumbWidth = (thumbHeight * z).roundToInt()
        timeLine?.let {
            val params = ThumbParams(
                thumbWidth,
                thumbHeight,
                w.toDouble() / thumbWidth
            )
            (it.target as TimeLineEditorView).controller?.setParams(params)
        }

        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }
}
