package app.legal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The panes' main button. onClick runs only while the button is enabled and not loading; while it
 * loads, a small spinner stands in place of its content. type and size are the button's style
 * choices, which the callers leave to their defaults (null).
 */
object ButtonComponents {
    @JvmStatic
    @Composable
    fun button(
        onClick: Tl.a_2,
        modifier: Modifier = Modifier,
        type: Any? = null,
        size: Any? = null,
        enabled: Boolean = true,
        loading: Boolean = false,
        content: @Composable RowScope.() -> Any?
    ) {
        Button(
            onClick = { if (!loading) onClick.invoke() },
            modifier = modifier,
            enabled = enabled
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                content()
            }
        }
    }
}
