package graphics;

/**
 * Packed Compose sRGB colors (the ARGB value in the high 32 bits) and an alpha change on them.
 */
public final class ColorHelper {
    /** White, drawn on a dark surface. */
    public static final long ON_SURFACE = 0xFFFFFFFFL << 32;
    /** Black, drawn on a light surface. */
    public static final long SURFACE = 0xFF000000L << 32;

    private ColorHelper() {
    }

    /** The same sRGB color with its alpha set to alpha (0 to 1). */
    public static long withAlpha(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }
}
