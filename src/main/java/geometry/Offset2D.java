package geometry;

/** An x/y offset packed into one long: x in the high 32 bits, y in the low, each a float's bits. */
public final class Offset2D {
    public final long packed;

    public Offset2D(long packed) {
        this.packed = packed;
    }

    /** The sum of two packed offsets, packed; for example (1, 2) and (3, 4) give (4, 6). */
    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
