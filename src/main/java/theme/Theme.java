package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import composables.ComposableContent;

import kotlin.jvm.functions.Function2;

/**
 * The theme of the Link verification screens: its colors are the sheet theme's (ThemeLocals), and
 * wrap draws content in it. Only the light colors exist, so darkTheme changes nothing.
 */
public final class Theme {

    public static final ProvidableCompositionLocal localColors = ThemeLocals.COLORS;

    private Theme() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void wrap(boolean darkTheme, ComposableContent content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, Integer.valueOf(0));
    }
}
