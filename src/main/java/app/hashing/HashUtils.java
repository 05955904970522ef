package app.hashing;

/** The steps of a data class's hashCode, and a toString piece; each step is (hash + value's hash) * factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return hashInt(value, hash, factor);
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return hashLong(value, hash, factor);
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    /** prefix, the value, suffix: "Blur(percent=" 0.5 ")" gives "Blur(percent=0.5)". */
    public static String concatFloat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
