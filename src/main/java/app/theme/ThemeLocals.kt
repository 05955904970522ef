package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composition locals of the payment form theme. The colours default to [ThemeColors.DEFAULT]
 * when no theme provides others.
 */
object ThemeLocals {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors.DEFAULT }

    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ThemeColors> = LocalColors

    /** The theme as a whole (its colours). */
    @JvmField
    val localTheme: ProvidableCompositionLocal<ThemeColors> = LocalColors

    /** The border of a selectable button: thicker and in the accent colour when selected. */
    @JvmStatic
    @Composable
    fun borderStroke(selected: Boolean): BorderStroke {
        val colors = LocalColors.current
        return if (selected) {
            BorderStroke(1.5.dp, Color(0xFF0074D4))
        } else {
            BorderStroke(1.dp, Color(colors.checkboxBorder.toULong()))
        }
    }
}
