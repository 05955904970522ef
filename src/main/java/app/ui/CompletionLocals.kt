package app.ui

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Composition locals of the completion and link screens' theme. Colours, typography and text
 * styles have no default: the theme that shows these screens must provide them.
 */
object CompletionLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("No colors provided") }

    @JvmField
    val LocalColors: ProvidableCompositionLocal<Any> = colors

    @JvmField
    val colorScheme: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("No color scheme provided") }

    @JvmField
    val typography: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("No typography provided") }

    @JvmField
    val LocalTypography: ProvidableCompositionLocal<Any> = typography

    @JvmField
    val textStyles: ProvidableCompositionLocal<Any> = staticCompositionLocalOf { error("No text styles provided") }

    /** The link style in effect; DefaultLight unless a screen provides another. */
    @JvmField
    val linkStyle: ProvidableCompositionLocal<LinkStyle> = staticCompositionLocalOf { LinkStyle.getDefault() }

    /** Runs content with the given link style in effect. */
    @JvmStatic
    @Composable
    fun ProvideLinkStyle(style: LinkStyle, content: @Composable () -> Unit) {
        CompositionLocalProvider(linkStyle provides style, content = content)
    }

    /** Selection handle and highlight colours for text fields. */
    @JvmStatic
    fun textSelectionColors(): TextSelectionColors =
        TextSelectionColors(handleColor = Color(0xFF0074D4), backgroundColor = Color(0x400074D4))
}
