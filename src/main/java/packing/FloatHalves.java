package packing;

/** Reads the two floats packed into one long: the first in the high 32 bits, the second in the low 32. */
public final class FloatHalves {
    private FloatHalves() {
    }

    public static float firstOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float secondOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
