// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's text styles in a composition; Typography.DEFAULT unless a screen provides others. */
object TypographyLocal {
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography.DEFAULT }
}
