package geometry;

/** Reads an offset packed into one long: x in the high 32 bits, y in the low, each a float's bits. */
public final class ShadowUtils {
    private ShadowUtils() {
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
