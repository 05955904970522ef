// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colour palette in a composition; ColorPalette.DEFAULT unless a screen provides another. */
object ColorPaletteLocals {
    @JvmField
    val LOCAL_PALETTE: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette.DEFAULT }
}
