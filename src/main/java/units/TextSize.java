package units;

/**
 * Packed text sizes (Compose TextUnit values): the unit type in the high 32 bits, the value's
 * float bits in the low 32.
 */
public final class TextSize {
    /** TextUnit.Unspecified: no unit, value NaN. */
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private TextSize() {
    }

    /** The value of a packed size, without its unit. */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
