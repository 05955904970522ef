package app.core2;

/**
 * Packed text units (Compose TextUnit values): the unit type in bits 32-39 (0 unspecified, 1 sp,
 * 2 em), the value's float bits in the low 32.
 */
public final class TextUnits {
    private static final long UNIT_MASK = 0xff00000000L;
    private static final long UNIT_TYPE_EM = 0x200000000L;

    private TextUnits() {
    }

    /** The unit of unitType (its high bits) with value. */
    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** value em */
    public static long em(double value) {
        return pack(UNIT_TYPE_EM, (float) value);
    }

    /** Whether the unit is TextUnit.Unspecified (no unit type). */
    public static boolean isUnspecified(long packed) {
        return (packed & UNIT_MASK) == 0L;
    }

    /** Fails for an unspecified unit, which takes part in no arithmetic. */
    public static void requireSpecified(long packed) {
        if (isUnspecified(packed)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** Fails for an unspecified unit, which takes part in no arithmetic. */
    public static void validate(long packed) {
        requireSpecified(packed);
    }
}
