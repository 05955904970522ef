package graphics;

/**
 * Packed Compose colors (androidx.compose.ui.graphics.Color values: the sRGB ARGB in the high 32
 * bits) that the payment sheet's composables use, and alpha on them.
 */
public final class ColorValues {
    /** Color.Black */
    public static final long BLACK = 0xFF000000L << 32;
    /** Color.Unspecified: no color given. */
    public static final long UNSPECIFIED = 16L;
    /** The tint laid over a field in the dark theme: white. */
    public static final long ALTERNATE_TINT = 0xFFFFFFFFL << 32;
    /** The tint laid over a field in the light theme: black. */
    public static final long DEFAULT_TINT = BLACK;

    private ColorValues() {
    }

    /** The same sRGB color with its alpha set to alpha (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        return ColorHelper.withAlpha(color, alpha);
    }

    /** The alpha (0 to 1) of an sRGB color. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }
}
