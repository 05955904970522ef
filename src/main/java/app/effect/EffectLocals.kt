package app.effect

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import dj.StripeImageLoader

/** Composition locals of the sheet's items: the image loader that fetches their remote images (the screen provides it). */
object EffectLocals {
    @JvmField
    val imageLoader: ProvidableCompositionLocal<StripeImageLoader> = staticCompositionLocalOf { error("No image loader provided") }
}
