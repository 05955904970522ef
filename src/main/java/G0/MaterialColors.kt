package G0

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Material's Colors for Java callers (its constructor and colour getters take and give packed
 * Color values under mangled names): a builds one, e onSurface, f primary, h surface. isLight is
 * Colors.isLight().
 */
object MaterialColors {
    @JvmStatic
    fun a(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
        error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
        isLight: Boolean,
    ): Colors = Colors(
        Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
        Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()), Color(error.toULong()),
        Color(onPrimary.toULong()), Color(onSecondary.toULong()), Color(onBackground.toULong()),
        Color(onSurface.toULong()), Color(onError.toULong()), isLight,
    )

    @JvmStatic
    fun e(colors: Colors): Long = colors.onSurface.value.toLong()

    @JvmStatic
    fun f(colors: Colors): Long = colors.primary.value.toLong()

    @JvmStatic
    fun h(colors: Colors): Long = colors.surface.value.toLong()
}
