package graphics

import android.graphics.Rect
import geometry.PixelBounds

/** Conversions between the app's pixel rectangles and android.graphics.Rect. */
object RectConversions {
    @JvmStatic
    fun toAndroidRect(bounds: PixelBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
