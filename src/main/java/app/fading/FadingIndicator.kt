package app.fading

import android.graphics.Paint

/** An indicator that fades in: drawn with paint, whose alpha follows progress (0 to 1). */
class FadingIndicator {
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmField
    var progress = 0f
}
