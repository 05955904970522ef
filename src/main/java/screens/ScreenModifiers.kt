package screens

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifiers of the loading placeholders: padded clips the content to the placeholder's shape. */
object ScreenModifiers {
    @JvmStatic
    fun padded(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
