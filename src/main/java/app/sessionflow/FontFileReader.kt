package app.sessionflow

import android.graphics.RectF

/**
 * What is to be hidden in a screenshot: the sensitive view rects per window, the screen size they
 * were measured on, and the occlusion layers (each with its rects in screen space).
 */
data class FontFileReader(
    val windows: List<WindowOcclusions>,
    val screenWidth: Float,
    val screenHeight: Float,
    val layers: List<Layer>? = null,
) {
    /** One occlusion layer: whether it is sensitive, and its rects. */
    data class Layer(
        val isSensitive: Boolean,
        val rects: List<RectF>,
    )
}
