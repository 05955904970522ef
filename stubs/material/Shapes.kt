// Stand-in for the Stripe Android SDK's payment-sheet theme (Stripe SDK, not served): the values
// the theme that shows these screens provides; only what the app's calls read.
package material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The theme's shapes: a card's shape. */
class Shapes(@JvmField val cardShape: Shape) {
    companion object {
        /** Cards with corners rounded by 6 dp. */
        @JvmField
        val DEFAULT = Shapes(RoundedCornerShape(6.dp))
    }
}
