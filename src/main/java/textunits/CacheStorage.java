package textunits;

/** Compares two packed text unit types. */
public final class CacheStorage {

    private CacheStorage() {
    }

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
