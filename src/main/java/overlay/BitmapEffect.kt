package overlay

import android.graphics.Bitmap
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams

/** A board effect shown as a bitmap (caption, drawing, lower third) at its coordinates. */
interface BitmapEffect {
    fun bitmap(): Bitmap?

    fun bitmapCoordinates(): ObjectEffectCoordinatesParams
}
