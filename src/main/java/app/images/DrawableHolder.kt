package app.images

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

/**
 * A drawable that shows another once [loader] has loaded it; until then it draws nothing.
 */
class DrawableHolder(@JvmField val loader: Loader) : Drawable() {
    /** Loads the drawable to show; passes its continuation by hand. */
    fun interface Loader {
        fun load(continuation: Continuation<Any?>): Any?
    }

    @JvmField
    var drawable: Drawable? = null

    override fun draw(canvas: Canvas) {
        drawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun getIntrinsicWidth(): Int = drawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = drawable?.intrinsicHeight ?: -1

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
