package collect;

import kotlin.collections.MapsKt;

/** Kotlin's hash map sizing: the initial capacity that holds the expected number of entries. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
