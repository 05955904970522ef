/*
 * Shows card-item title text in the theme's subtitle2 style. When it is disabled, the text keeps
 * the surrounding content color and only lowers its alpha.
 */
package app.account.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The title above a card item: the theme's subtitle style, dimmed unless enabled. */
object TitleText {
    @JvmStatic
    @Composable
    fun show(text: String, modifier: Modifier, enabled: Boolean = true) {
        // The color comes from the enclosing LocalContentColor, so the title follows whatever
        // color its parent provides.
        val color = LocalContentColor.current
        Text(
            text,
            modifier,
            color = if (enabled) color else color.copy(alpha = ContentAlpha.disabled),
            style = MaterialTheme.typography.subtitle2
        )
    }
}
