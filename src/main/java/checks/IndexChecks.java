package checks;

import java.util.Objects;

/** Index checks of the read-only lists: each throws IndexOutOfBoundsException when out of range. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** index must be in [0, size). */
    public static int checkIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    /** index must be in [0, size). */
    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    /** [fromIndex, toIndex) must lie in [0, size). */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        Objects.checkFromToIndex(fromIndex, toIndex, size);
    }
}
