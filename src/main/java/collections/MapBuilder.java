package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Map helpers of compiled Kotlin code (kotlin.collections.MapsKt). */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** The initial capacity of a hash map that is to hold expectedSize entries. */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A new map of map's entries with other's added, other's values winning. */
    public static Map plus(Map map, Map other) {
        return MapsKt.plus(map, other);
    }
}
