package c1;

/**
 * A size (width, height) packed into one long, the float bits of the width in the high 32 bits and
 * of the height in the low 32 bits (androidx.compose.ui.geometry.Size under a renamed class): d, b
 * and c read the width, the height and the smaller of the two out of a packed size.
 */
public final class f_2 {
    private f_2() {
    }

    /** Width of a packed size. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Height of a packed size. */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /** The smaller of width and height of a packed size. */
    public static float c(long packed) {
        return Math.min(Math.abs(d(packed)), Math.abs(b(packed)));
    }
}
