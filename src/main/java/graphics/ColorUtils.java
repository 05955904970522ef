package graphics;

/** Packed Compose colours: the same colour with another alpha. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return d1.w_2.b(color, alpha);
    }
}
