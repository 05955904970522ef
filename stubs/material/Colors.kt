// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.ui.graphics.Color

/** The theme's colours (packed Compose colour values): the error colour. */
class Colors(@JvmField val error: Long) {
    fun errorColor(): Long = error

    companion object {
        /** Material's default error colour. */
        @JvmField
        val DEFAULT = Colors(Color(0xFFB00020).value.toLong())
    }
}
