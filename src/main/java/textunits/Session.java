package textunits;

/**
 * Reads a packed text unit: the unit type in the high 32 bits (0 unspecified, 2^32 and 2^33 the
 * two known kinds) and the float value's bits in the low 32 bits.
 */
public final class Session {

    private Session() {
    }

    public static long unitType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    public static float unitValue(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
