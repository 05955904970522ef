// Stand-in for the Stripe Android SDK's UI-core theme locals (the SDK is not part of this build):
// the row colours in force and the border of a row.
package listcolors

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ListItemDefaults {
    /** The row colours in force; the light defaults unless a theme provides others. */
    @JvmField
    val localColors: ProvidableCompositionLocal<ListItemColors> = staticCompositionLocalOf { ListItemColors.LIGHT }

    /**
     * The border of a row: a selected one is drawn 2 dp wide in the theme's primary colour, any
     * other 1 dp wide in the component border colour (the SDK's default shape widths).
     */
    @JvmStatic
    @Composable
    fun borderColor(checked: Boolean): BorderStroke =
        if (checked) BorderStroke(2.dp, MaterialTheme.colors.primary)
        else BorderStroke(1.dp, Color(localColors.current.componentBorder.toULong()))
}
