// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.ui.graphics.Color

/** The theme's colour palette (packed Compose colour values): the colour of text. */
class ColorPalette(@JvmField val text: Long) {
    fun textColor(): Long = text

    companion object {
        /** Material's default text colour on a light surface (black at 87%). */
        @JvmField
        val DEFAULT = ColorPalette(Color(0xDE000000).value.toLong())
    }
}
