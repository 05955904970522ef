// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package Ui

import androidx.compose.ui.graphics.Color

/** The theme's colours (packed Compose colour values): the primary colour. */
class ThemeColors(@JvmField val primary: Long) {
    companion object {
        /** The sheet's default primary colour. */
        @JvmField
        val DEFAULT = ThemeColors(Color(0xFF2962FF).value.toLong())
    }
}
