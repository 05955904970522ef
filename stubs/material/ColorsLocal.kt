// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colours in a composition; Colors.DEFAULT unless a screen provides others. */
object ColorsLocal {
    @JvmField
    val localColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { Colors.DEFAULT }
}
