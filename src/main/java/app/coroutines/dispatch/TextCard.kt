@file:JvmName("TextCard")

package app.coroutines.dispatch

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The payment sheet's icons under the names its screens call them by: an icon drawn from a painter
 * (Card, show) or from a vector (Icon, Content), with a content description for accessibility, a
 * modifier and a tint given as a packed Color value. A null vector draws nothing.
 */

@Composable
fun Card(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun show(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun Icon(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    if (imageVector != null) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}

@Composable
fun Content(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.value.toLong()) {
    if (imageVector != null) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
}
