package theme;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;

import v0.DpPadding;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The payment sheet theme's composition locals (its colors under several names, and its
 * typography, padding, icon and card styles, which the sheet provides), its card border and its
 * content padding.
 */
public final class ThemeLocals {
    /** Light colors, for a composition the sheet's theme does not wrap. */
    public static final ThemeColors DEFAULT_COLORS = new ThemeColors(
            ColorKt.Color(0xFF2962FF), ColorKt.Color(0xFF757575), ColorKt.Color(0xDE000000), ColorKt.Color(0xFF2962FF),
            ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0x99000000), ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFF2E7D32), false);

    public static final ProvidableCompositionLocal COLORS = CompositionLocalKt.staticCompositionLocalOf(() -> DEFAULT_COLORS);
    public static final ProvidableCompositionLocal colors = COLORS;
    public static final ProvidableCompositionLocal localColors = COLORS;
    public static final ProvidableCompositionLocal LocalThemeColors = COLORS;
    public static final ProvidableCompositionLocal LocalAppColors = COLORS;
    public static final ProvidableCompositionLocal PALETTE = COLORS;

    public static final ProvidableCompositionLocal TYPE_SCALE = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal localTypography = TYPE_SCALE;
    public static final ProvidableCompositionLocal FIELD_PADDING = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal LOCAL_ICON_STYLE = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal LocalAppDimens = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal localCardColors = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    public static final ProvidableCompositionLocal localCardStyle = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private static final MethodHandle BORDER_STROKE;

    static {
        try {
            BORDER_STROKE = MethodHandles.publicLookup().findStatic(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
                    MethodType.methodType(BorderStroke.class, float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ThemeLocals() {
    }

    /** A card's border: 2 dp in the accent color when selected, else 1 dp in the secondary color. */
    @SuppressWarnings("unchecked")
    public static <T> T cardBorder(boolean selected, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(COLORS);
        try {
            return (T) (BorderStroke) BORDER_STROKE.invokeExact(selected ? 2.0f : 1.0f, selected ? colors.accent : colors.secondaryColor);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The padding around the sheet's content: 20 dp at the sides. */
    @SuppressWarnings("unchecked")
    public static <T> T contentPadding() {
        PaddingValues padding = new DpPadding(20.0f, 0.0f, 20.0f, 0.0f);
        return (T) padding;
    }
}
