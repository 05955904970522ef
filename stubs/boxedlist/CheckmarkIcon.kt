// Stand-in for the Stripe Android SDK's payment-method row content (the SDK is not part of this
// build). The SDK's checkmark drawable is not here: Material's check icon stands for it.
package boxedlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import liststyle.BoxedStyle

object CheckmarkIcon {
    /** The checkmark a selected checkmark row ends with, centred in the row; nothing when not selected. */
    @JvmStatic
    @Composable
    fun render(scope: RowScope, style: BoxedStyle, selected: Boolean) {
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
                    .padding(end = style.checkmarkInset.dp)
                    .offset(x = 3.dp),
                tint = Color(style.checkmarkColor.toULong()),
            )
        }
    }
}
