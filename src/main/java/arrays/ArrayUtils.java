package arrays;

/** Copies of array ranges, as Kotlin's Array.copyInto makes them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset on. */
    public static Object[] copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source,
            Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyRange with defaults: bit 2 of mask puts the destination offset at 0; the copy starts at
     * the first element and ends before endIndex.
     */
    public static Object[] copyRangeDefault(int destinationOffset, int endIndex, int mask, Object[] source,
            Object[] destination) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        return copyRange(destinationOffset, 0, endIndex, source, destination);
    }
}
