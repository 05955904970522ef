package geometry;

/** Reads a size packed into one long: width in the high 32 bits, height in the low, each a float's bits. */
public final class SizeValue {
    private SizeValue() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
