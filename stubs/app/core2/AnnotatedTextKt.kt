// Stand-in for the Stripe Android SDK's annotated text of its Link screens (Stripe SDK, not served):
// the message is shown in its style; its annotations (links) are not drawn or made clickable.
package app.core2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import labels.ButtonLabelResolver

/** Shows a resolved message in the given style. */
object AnnotatedTextKt {
    @JvmStatic
    @Composable
    fun AnnotatedText(
        text: ButtonLabelResolver,
        onClick: Any?,
        style: TextStyle,
        modifier: Modifier = Modifier,
        annotations: Map<*, *>? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1
    ) {
        Text(text.resolve(LocalContext.current), modifier, style = style, maxLines = maxLines, minLines = minLines)
    }
}
