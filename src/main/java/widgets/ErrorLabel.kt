/*
 * A composable that draws a message as Material Text in the theme's error color. When style is
 * null it uses LocalTextStyle.current, so the surrounding text style applies.
 */
package widgets

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The sign-up form's error line: the message in the theme's error color. */
object ErrorLabel {
    @JvmStatic
    @Composable
    fun show(message: String, modifier: Modifier = Modifier, style: TextStyle? = null) {
        Text(
            text = message,
            modifier = modifier,
            color = MaterialTheme.colors.error,
            style = style ?: LocalTextStyle.current
        )
    }
}
