package app.effect.internal;

/** Spreads the bits of a key's hash code, so that keys differing only in high bits use different buckets. */
public final class HashCodes {
    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private HashCodes() {
    }

    /** The spread hash of key (0 for null). */
    public static int hash(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}
