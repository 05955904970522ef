package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

import composables.ComposableContent;

import kotlin.jvm.functions.Function2;

/**
 * The theme of the Link verification screens: its colors are the sheet theme's (ThemeLocals), and
 * wrap draws content in it. Only the light colors exist, so darkTheme changes nothing.
 */
public final class Theme {

    public static final ProvidableCompositionLocal localColors = ThemeLocals.COLORS;

    /** The editor toolbar's colours (ColorScheme): light icons and title on a faint light button background. */
    public static final ProvidableCompositionLocal LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(
            () -> new ColorScheme(ColorKt.Color(0x1FFFFFFF), ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFFFFFFFF)));

    /** The editor toolbar's text styles (TextStyles). */
    public static final ProvidableCompositionLocal LocalTextStyles = CompositionLocalKt.staticCompositionLocalOf(TextStyles::new);

    /** The editor toolbar row's height, in dp. */
    public static final float TOOLBAR_HEIGHT = 56f;

    private Theme() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void wrap(boolean darkTheme, ComposableContent content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, Integer.valueOf(0));
    }
}
