package graphics.canvas;

import androidx.compose.ui.graphics.Shape;

/**
 * Compose color helpers under their short names (see ColorConverter): a the rectangle shape,
 * c an ARGB int as a color, q a color's luminance, z a color as an ARGB int.
 */
public final class ComposeColors {
    public static final Shape a = ColorConverter.DEFAULT;

    private ComposeColors() {
    }

    public static long c(int argb) {
        return ColorConverter.toColor(argb);
    }

    public static float q(long color) {
        return ColorConverter.luminance(color);
    }

    public static int z(long color) {
        return ColorConverter.toArgb(color);
    }
}
