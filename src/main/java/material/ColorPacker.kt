package material

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * The Material colours of the payment sheet's theme, from its primary, surface, on-surface and
 * error colours (packed Compose colours); the other Material colours keep their defaults.
 */
object ColorPacker {
    /**
     * Light Material colours. mask tells which of lightColors' twelve colours are left at their
     * defaults: the callers pass 2974, all but primary, surface, error and onSurface.
     */
    @JvmStatic
    fun packMasked(primary: Long, surface: Long, onSurface: Long, error: Long, mask: Int): Colors {
        val defaults = lightColors()
        return lightColors(
            primary = if (mask and 1 != 0) defaults.primary else Color(primary.toULong()),
            surface = if (mask and 32 != 0) defaults.surface else Color(surface.toULong()),
            error = if (mask and 64 != 0) defaults.error else Color(error.toULong()),
            onSurface = if (mask and 1024 != 0) defaults.onSurface else Color(onSurface.toULong()),
        )
    }

    /** Dark Material colours with the given primary, surface, on-surface and error colours. */
    @JvmStatic
    fun pack(primary: Long, surface: Long, onSurface: Long, error: Long): Colors =
        darkColors(
            primary = Color(primary.toULong()),
            surface = Color(surface.toULong()),
            error = Color(error.toULong()),
            onSurface = Color(onSurface.toULong()),
        )
}
