// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme's text styles in a composition: the body and error styles (localTypography, the same
 * local as TypographyLocal's) and the title style (LOCAL_TYPOGRAPHY); defaults unless a screen
 * provides others.
 */
object TypographyLocals {
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = TypographyLocal.localTypography

    @JvmField
    val LOCAL_TYPOGRAPHY: ProvidableCompositionLocal<TypographySet> = staticCompositionLocalOf { TypographySet.DEFAULT }
}
