// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import styles.TextStyleSpan

/** The theme's text styles: body text, and error messages under a field or card. */
class Typography(@JvmField val bodyStyle: TextStyle, @JvmField val errorTextStyle: TextStyleSpan) {
    companion object {
        /** Compose's default text style for the body, 12 sp for errors. */
        @JvmField
        val DEFAULT = Typography(TextStyle.Default, TextStyleSpan(TextStyle(fontSize = 12.sp)))
    }
}
