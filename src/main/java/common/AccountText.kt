package common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One line of element text (app.core2.ElementItem), drawn in the current text style. */
object AccountText {
    @Composable
    fun Render(text: String, modifier: Modifier) {
        Text(text = text, modifier = modifier)
    }
}
