// Stand-in for the Stripe Android SDK's payment-method row content (the SDK is not part of this
// build). The SDK's disclosure drawable is not here: Material's right arrow stands for it.
package trailinglist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import liststyle.TrailingStyle

object DisclosureIcon {
    /** The arrow a disclosure row ends with, centred in the row. */
    @JvmStatic
    @Composable
    fun render(scope: RowScope, style: TrailingStyle) {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
            tint = Color(style.disclosureColor.toULong()),
        )
    }
}
