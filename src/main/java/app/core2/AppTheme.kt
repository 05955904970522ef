package app.core2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.ThemeColors
import theme.ThemeLocals

/** The colors a row button draws with: its background, its icon's tint and its action label. */
class AppColors(val background: Color, val iconTint: Color, val actionText: Color)

/** The text styles of a row button: its message and its action label. */
class AppTypography(val body: TextStyle, val button: TextStyle)

/** The sheet theme's colors in front (its light set when no theme wraps the composition). */
@Composable
fun appColors(): AppColors {
    val colors = ThemeLocals.COLORS.current as ThemeColors
    return AppColors(
        Color(colors.background.toULong()),
        Color(colors.iconTint.toULong()),
        Color(colors.accent.toULong())
    )
}

/** The Material typography in front: body2 for messages, button for action labels. */
@Composable
fun appTypography(): AppTypography =
    AppTypography(MaterialTheme.typography.body2, MaterialTheme.typography.button)
