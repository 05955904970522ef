package listutil;

import kotlin.collections.MapsKt;

/** Map sizing, handing on to the Kotlin standard library. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** The initial capacity of a hash map that is to hold size entries. */
    public static int capacityFor(int size) {
        return MapsKt.mapCapacity(size);
    }
}
