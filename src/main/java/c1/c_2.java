package c1;

/**
 * A position (x, y) packed into one long, the float bits of x in the high 32 bits and of y in the
 * low 32 bits (androidx.compose.ui.geometry.Offset under a renamed class): a is the packed value,
 * d and e read x and y out of a packed value.
 */
public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** x of a packed position. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y of a packed position. */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
