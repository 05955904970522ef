package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The payment sheet's composition locals (its colors and its spacing) and the dark-background
 * test.
 */
public final class ThemeUtils {
    /** The sheet's colors (a ThemeColors); the sheet's theme provides them. */
    public static final ProvidableCompositionLocal LocalContentColor = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No payment sheet colors provided");
    });
    /** The sheet's spacing (a ThemeSpacing); the sheet's theme provides it. */
    public static final ProvidableCompositionLocal LocalSpacing = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No payment sheet spacing provided");
    });

    private ThemeUtils() {
    }

    /** Whether a packed sRGB color is dark: its relative luminance is under 0.5. */
    public static boolean isDarkTheme(long color) {
        int argb = (int) (color >>> 32);
        double r = linear(((argb >> 16) & 0xFF) / 255.0);
        double g = linear(((argb >> 8) & 0xFF) / 255.0);
        double b = linear((argb & 0xFF) / 255.0);
        return 0.2126 * r + 0.7152 * g + 0.0722 * b < 0.5;
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
