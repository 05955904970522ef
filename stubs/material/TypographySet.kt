// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The theme's title text style (a form header's title). */
class TypographySet(@JvmField val titleStyle: TextStyle) {
    companion object {
        /** 16 sp, semi-bold. */
        @JvmField
        val DEFAULT = TypographySet(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
    }
}
